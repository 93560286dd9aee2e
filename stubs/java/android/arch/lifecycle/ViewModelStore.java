/*
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which Maven Central does not serve:
 * the view models of one owner by key, cleared together.
 */
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    final ViewModel get(String key) {
        return models.get(key);
    }

    final void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) {
            old.onCleared();
        }
    }

    public final void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
