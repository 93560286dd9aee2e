/*
 * Tests the program's own ClientSettings under Robolectric in two ways. The first builds it
 * through ClientSettingsBuilder and reads back the account, the merged scopes and the default
 * sign-in options. The second calls its constructor with two APIs given optional scopes, one of
 * them an empty set, and checks how those scopes join the base scopes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions.NoOptions;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings.OptionalApiSettings;
import com.google.android.gms.signin.SignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest {
    private final Scope email = new Scope("email");
    private final Scope drive = new Scope("drive");
    private final Scope games = new Scope("games");

    /**
     * An Api here only keys the options map; its builder returns null, so no client can be built
     * from it.
     */
    private static Api<NoOptions> api(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<Api.Client, NoOptions>() {
            @Override
            public Api.Client buildClient(Context context, Looper looper,
                    com.google.android.gms.common.internal.ClientSettings settings, NoOptions options,
                    ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                return null;
            }
        }, new Api.ClientKey<Api.Client>());
    }

    @Test
    public void builderGivesAccountScopesAndTheDefaultAccountWhenNoneWasSet() {
        Account account = new Account("me@example.org", "com.google");
        // drive is added twice; the set expected below shows that a repeated scope is kept once.
        ClientSettings settings = new ClientSettingsBuilder().setAccount(account)
                .addScopes(Arrays.asList(email, drive)).addScopes(Arrays.asList(drive)).build();
        assertSame(account, settings.getAccountOrDefault());
        assertEquals(new HashSet<>(Arrays.asList(email, drive)), settings.getScopes());
        // assertSame requires the builder to hand out the DEFAULT instance itself when no sign-in
        // options were set.
        assertSame(SignInOptions.DEFAULT, settings.getSignInConfig());

        ClientSettings none = new ClientSettingsBuilder().build();
        assertNull(none.getAccount());
        assertEquals(new Account("<<default account>>", "com.google"), none.getAccountOrDefault());
        assertEquals(0, none.getScopes().size());
    }

    @Test
    public void requiredScopesMergeEveryApiAndScopesForApiAddOnlyThatApis() {
        Api<?> gamesApi = api("games");
        Api<?> plainApi = api("plain");
        Map<Api<?>, OptionalApiSettings> options = new HashMap<>();
        options.put(gamesApi, new OptionalApiSettings(new HashSet<>(Arrays.asList(games))));
        options.put(plainApi, new OptionalApiSettings(new HashSet<Scope>()));
        ClientSettings settings = new ClientSettings(null, new HashSet<>(Arrays.asList(email)), options,
                0, null, "pkg", "cls", SignInOptions.DEFAULT);

        // All required scopes are the base {email} plus every API's optional ones: gamesApi adds
        // games, and the empty set of plainApi adds nothing.
        assertEquals(new HashSet<>(Arrays.asList(email, games)), settings.getAllRequiredScopes());
        assertEquals(new HashSet<>(Arrays.asList(email, games)), settings.getScopesForApi(gamesApi));
        // assertSame: for an API with no optional scopes, the base scope set itself is returned,
        // not an equal copy.
        assertSame(settings.getScopes(), settings.getScopesForApi(plainApi));
    }
}
