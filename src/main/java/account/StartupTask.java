package account;

import shared.app.module.mine.ui.presenter.MinePresenter;

/** Run once by MainActivity when the switches are in and the network is up: refreshes pay switch, prices and VIP state. */
public final class StartupTask {

    private StartupTask() {
    }

    public static void run() {
        MinePresenter.preload();
    }
}
