/*
 * Marker router contract that adds nothing beyond what IBaseRouter declares.
 */
package com.drameria.yee.common.router;

public interface IDraw extends IBaseRouter {
}
