package evaluate;

import androidx.lifecycle.ViewModel;

/** GoodShowActivity's view model: the review state lives in ReviewStatus. */
public final class EvaluateViewModel extends ViewModel {
}
