package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * The options of one API: the scopes it adds to the base scopes.
 */
public final class ApiOptions {
    public final Set<Scope> scopes;

    public ApiOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
