/*
 * Collects an account, package and class names and scopes through chained setters, each returning
 * the builder, and hands them to ClientSettings in build().
 */
package unnamed;

import android.accounts.Account;
import android.support.v4.util.ArraySet;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;

public final class ClientSettingsBuilder
{
    private Account account;
    private String clientPackageName;
    private ArraySet<Scope> scopes;
    private int gravityForPopups = 0;
    private String clientClassName;
    private SignInOptions signInConfig;

    public ClientSettingsBuilder() {
        // Defaults to SignInOptions.DEFAULT, since nothing here sets another config.
        signInConfig = SignInOptions.DEFAULT;
    }

    public final ClientSettings build() {
        // No API options or popup view are set here, so the built settings get an empty options
        // map and required scopes equal to the added scopes. Scopes stay null, and so become
        // empty, until addScopes runs.
        return new ClientSettings(account, scopes, null, gravityForPopups, null, clientPackageName, clientClassName, signInConfig);
    }

    public final ClientSettingsBuilder setAccount(Account account) {
        this.account = account;
        return this;
    }

    public final ClientSettingsBuilder setClientPackageName(String clientPackageName) {
        this.clientPackageName = clientPackageName;
        return this;
    }

    /**
     * The same ArraySet goes to every build, so scopes added later show through getScopes of
     * settings already built.
     */
    public final ClientSettingsBuilder addScopes(Collection<Scope> scopes) {
        if(this.scopes == null) {
            this.scopes = new ArraySet<>();
        }

        this.scopes.addAll(scopes);
        return this;
    }

    public final ClientSettingsBuilder setClientClassName(String clientClassName) {
        this.clientClassName = clientClassName;
        return this;
    }
}
