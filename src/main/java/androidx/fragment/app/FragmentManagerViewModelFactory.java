package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/**
 * Creates the fragment manager's view model, whose class androidx.fragment keeps package-private.
 */
public final class FragmentManagerViewModelFactory {
    private FragmentManagerViewModelFactory() {
    }

    public static ViewModel create(boolean stateAutomaticallyRetained) {
        return new FragmentManagerViewModel(stateAutomaticallyRetained);
    }
}
