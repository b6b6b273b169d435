/*
 * Keeps one IBaseRouter per integer ID in a SparseArray. Modules call register, and callers get
 * each module back through a typed accessor that casts the stored entry. app(), mine(), face(),
 * hair() and draw() need their ID registered first, because casting a missing entry, which is
 * null, to a non-null type throws.
 */
package com.drameria.yee.common.router

import android.util.SparseArray

object Router {

    const val ID_APP = 0
    const val ID_MINE = 1
    const val ID_FACE = 2
    const val ID_HAIR = 3
    const val ID_DRAW = 4
    const val ID_SKIN = 5

    /**
     * Keyed by the ID_* constants; it holds at most one router per key.
     */
    private val mRouterArrays = SparseArray<IBaseRouter>()

    /**
     * 注册服务
     *
     * @param routerId
     * @param serviceFactory
     */
    fun register(
        routerId: Int,
        serviceFactory: IBaseRouter
    ) {
        // Registering an ID a second time replaces the earlier router.
        if (mRouterArrays.indexOfKey(routerId) >= 0) {
            mRouterArrays.remove(routerId)
        }
        mRouterArrays.put(routerId, serviceFactory)
    }

    fun app(): IApp {
        return mRouterArrays.get(ID_APP) as IApp
    }

    fun mine(): IMine {
        return mRouterArrays.get(ID_MINE) as IMine
    }

    fun face(): IFace {
        return mRouterArrays.get(ID_FACE) as IFace
    }

    fun hair(): IHair {
        return mRouterArrays.get(ID_HAIR) as IHair
    }

    fun draw(): IDraw {
        return mRouterArrays.get(ID_DRAW) as IDraw
    }

    /**
     * Checks has(ID_SKIN) first, so it returns null instead of throwing.
     */
    fun skin(): ISkin? {
        return if (has(ID_SKIN)) {
            mRouterArrays.get(ID_SKIN) as ISkin
        } else {
            null
        }
    }

    fun has(id: Int): Boolean {
        return mRouterArrays.indexOfKey(id) >= 0
    }

}
