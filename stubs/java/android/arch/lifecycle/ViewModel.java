/*
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which Maven Central does not serve:
 * only what the support library 28 calls.
 */
package android.arch.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
