package com.drameria.yee.common.router;

/** The app module's router (Router id 0); no module implements it yet. */
public interface IApp extends IBaseRouter {
}
