package com.ixtevex.bloodforsure.health_community;

import static com.ixtevex.bloodforsure.CoreTestSupport.UID;
import static com.ixtevex.bloodforsure.CoreTestSupport.app;

import android.support.v7.widget.RecyclerView;

import com.ixtevex.bloodforsure.CoreTestSupport;
import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Shared set-up of the health community and profile tests. */
public final class CommunityTestSupport {

    private CommunityTestSupport() {
    }

    /**
     * A fresh database and backend with Asha (9876543210, O+), Ravi and Kiran as users; Asha is
     * signed in, and her phone book holds Ravi and Kiran, who are users, and Meena, who is not.
     */
    public static UserPreferences signInWithContacts() throws Exception {
        UserPreferences preferences = CoreTestSupport.signInWithBackend();
        register(UID, "Asha", "9876543210");
        register("uid-ravi", "Ravi", "9876500001");
        register("uid-kiran", "Kiran", "9876500003");
        CoreTestSupport.contacts(new String[]{"Ravi", "+91 98765-00001"}, new String[]{"Meena", "98765 00002"},
                new String[]{"Kiran", "9876500003"});
        return preferences;
    }

    /** A backend user with a verified number. */
    static void register(String uid, String name, String phone) throws Exception {
        post("loginRegister", "{\"uid\":\"" + uid + "\",\"name\":\"" + name + "\"}");
        post("verifyPhone", "{\"uid\":\"" + uid + "\",\"phone\":\"" + phone + "\"}");
        post("updatePhone", "{\"uid\":\"" + uid + "\",\"phone\":\"" + phone + "\"}");
    }

    private static void post(String endpoint, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app().getString(R.string.api_base_url) + endpoint).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        connection.disconnect();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
