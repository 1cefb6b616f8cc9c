package y0;

import androidx.lifecycle.ViewModel;

/**
 * The view model that AppHelpers creates for every kind but 0.
 */
public final class a_2 extends ViewModel {
}
