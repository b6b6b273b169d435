package viewmodel;

import androidx.lifecycle.ViewModel;

/** MainActivity's view model: the tab screen keeps no state of its own yet. */
public final class MainViewModel extends ViewModel {
}
