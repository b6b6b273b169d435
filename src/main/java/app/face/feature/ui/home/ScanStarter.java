/*
 * Runnable posted by HomeAnimationListener that restarts the fragment's scanner-bar animation once
 * its delay elapses.
 */
package app.face.feature.ui.home;

class ScanStarter implements Runnable {
    final HomeAnimationListener listener;

    ScanStarter(HomeAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.fragment.startScan();
    }
}
