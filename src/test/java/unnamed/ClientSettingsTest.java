package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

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

    @Test
    public void builderGivesAccountScopesAndTheDefaultAccountWhenNoneWasSet() {
        Account account = new Account("me@example.org", "com.google");
        ClientSettings settings = new ClientSettingsBuilder().setAccount(account)
                .addScopes(Arrays.asList(email, drive)).addScopes(Arrays.asList(drive)).build();
        assertSame(account, settings.getAccountOrDefault());
        assertEquals(new HashSet<>(Arrays.asList(email, drive)), settings.getScopes());
        assertSame(SignInConfig.DEFAULT, settings.getSignInConfig());

        ClientSettings none = new ClientSettingsBuilder().build();
        assertNull(none.getAccount());
        assertEquals(new Account("<<default account>>", "com.google"), none.getAccountOrDefault());
        assertEquals(0, none.getScopes().size());
    }

    @Test
    public void requiredScopesMergeEveryApiAndScopesForApiAddOnlyThatApis() {
        ApiKey<Object> gamesApi = new ApiKey<>();
        ApiKey<Object> plainApi = new ApiKey<>();
        Map<ApiKey<?>, ApiOptions> options = new HashMap<>();
        options.put(gamesApi, new ApiOptions(new HashSet<>(Arrays.asList(games))));
        options.put(plainApi, new ApiOptions(new HashSet<Scope>()));
        ClientSettings settings = new ClientSettings(null, new HashSet<>(Arrays.asList(email)), options,
                0, null, "pkg", "cls", SignInConfig.DEFAULT);

        assertEquals(new HashSet<>(Arrays.asList(email, games)), settings.getAllRequiredScopes());
        assertEquals(new HashSet<>(Arrays.asList(email, games)), settings.getScopesForApi(gamesApi));
        assertSame(settings.getScopes(), settings.getScopesForApi(plainApi));
    }
}
