/*
 * Holds the account, scopes and per-API options a Google Play services client is built with. The
 * constructor turns null scopes and null option maps into empty ones and computes, once, the union
 * of the base scopes and every API's own scopes. Only sessionId is reassignable after
 * construction.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings.OptionalApiSettings;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

    private final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allRequiredScopes;
    private final Map<Api<?>, OptionalApiSettings> apiOptionsMap;
    private final String clientPackageName;
    private final String clientClassName;
    private final SignInOptions signInConfig;
    private Integer sessionId;
    private final View popupView;
    private final int gravityForPopups;

    public ClientSettings(
        Account account,
        Set<Scope> scopes,
        Map<Api<?>, OptionalApiSettings> apiOptionsMap,
        int gravityForPopups,
        View popupView,
        String clientPackageName,
        String clientClassName,
        SignInOptions signInConfig
    ) {
        this.account = account;
        // The caller's set is wrapped, not copied, so later changes to it show through getScopes.
        // allRequiredScopes below is a copy taken now.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // The map is kept as given, without wrapping, so getApiOptionsMap returns the caller's own
        // map.
        this.apiOptionsMap = apiOptionsMap == null ? Collections.emptyMap() : apiOptionsMap;
        this.popupView = popupView;
        this.gravityForPopups = gravityForPopups;
        this.clientPackageName = clientPackageName;
        this.clientClassName = clientClassName;
        Set<Scope> allScopes;
        this.signInConfig = signInConfig;
        // Every API's mScopes join the base scopes here, so getAllRequiredScopes covers the
        // options of all APIs, while getScopesForApi adds only one API's scopes.
        allScopes = new HashSet<>(this.scopes);

        for(OptionalApiSettings apiOptions : this.apiOptionsMap.values()) {
            allScopes.addAll(apiOptions.mScopes);
        }

        this.allRequiredScopes = Collections.unmodifiableSet(allScopes);
    }

    @Deprecated
    public final String getAccountName() {
        return this.account != null ? this.account.name : null;
    }

    /**
     * Returns a new mutable set only when the API has options with scopes. Otherwise it returns
     * the shared read-only base set, so callers must not modify the result.
     */
    public final Set<Scope> getScopesForApi(Api<?> key) {
        OptionalApiSettings options = this.apiOptionsMap.get(key);
        if(options != null && !options.mScopes.isEmpty()) {
            HashSet<Scope> set = new HashSet<>(this.scopes);
            set.addAll(options.mScopes);
            return set;
        } else {
            return this.scopes;
        }
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final Account getAccount() {
        return this.account;
    }

    /**
     * Falls back to a placeholder account, created anew on each call, instead of returning null.
     */
    public final Account getAccountOrDefault() {
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    public final Set<Scope> getAllRequiredScopes() {
        return this.allRequiredScopes;
    }

    public final Map<Api<?>, OptionalApiSettings> getApiOptionsMap() {
        return apiOptionsMap;
    }

    public final String getClientPackageName() {
        return clientPackageName;
    }

    public final String getClientClassName() {
        return clientClassName;
    }

    public final SignInOptions getSignInConfig() {
        return signInConfig;
    }

    public final Integer getSessionId() {
        return sessionId;
    }
}
