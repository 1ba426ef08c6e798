/*
 * Runs ApiService over real HTTP against one BackendServer that is started for the whole class and
 * shared by every test. Each signed-in call gets a code through sendOtp, reads it back with
 * keptCode, trades it for a token with verifyOtp and sends that token as a Bearer header. Server
 * state lasts across tests and JUnit fixes no order, so the balance test uses an account no
 * transfer touches, and the transfer test compares amounts from before and after.
 */
package com.app.fstbazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.BackendServer;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApiServiceTest {

    private static final String SENDER = "01711000001";
    private static final String RECEIVER = "01811000002";
    private static final String SAVER = "01911000003";

    private static BackendServer backend;
    private static ApiService api;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 takes a free port, and url() gives ApiClient the matching base URL with its
        // trailing slash.
        backend = new BackendServer(0);
        api = ApiClient.create(backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static Map<String, Object> signIn(String phone) throws IOException {
        // The send must succeed first, because keptCode only holds a code once sendOtp has stored
        // one.
        assertEquals(true, api.sendOtp(Map.of("phone", phone)).execute().body().get("status"));
        return api.verifyOtp(Map.of("phone", phone, "otp", backend.keptCode(phone))).execute().body();
    }

    private static String bearer(String phone) throws IOException {
        // Signs in again on every call, so each use gets a fresh token.
        return "Bearer " + signIn(phone).get("token");
    }

    private static double balance(String token) throws IOException {
        // The cast relies on Gson reading an untyped JSON number as a Double.
        return (Double) api.getWalletBalance(token).execute().body().get("balance");
    }

    @Test
    public void signingInWithTheSentCodeGivesTokenAndUser() throws IOException {
        Map<String, Object> reply = signIn(SENDER);

        assertEquals(true, reply.get("status"));
        assertNotNull(reply.get("token"));
        assertEquals("Rahim Uddin", ((Map<?, ?>) reply.get("user")).get("name"));
    }

    @Test
    public void userIsTheOneSignedIn() throws IOException {
        Map<?, ?> user = (Map<?, ?>) api.getUser(bearer(RECEIVER)).execute().body().get("user");

        assertEquals(RECEIVER, user.get("phone"));
        assertEquals("Karima Begum", user.get("name"));
    }

    @Test
    public void bannersComeFromTheSeed() throws IOException {
        List<?> banners = (List<?>) api.getBanners().execute().body().get("data");

        assertEquals(2, banners.size());
    }

    @Test
    public void sitesComeFromTheSeed() throws IOException {
        List<?> sites = (List<?>) api.getSites().execute().body().get("data");

        assertEquals(3, sites.size());
        assertEquals("Daily Bazar", ((Map<?, ?>) sites.get(0)).get("name"));
    }

    @Test
    public void balanceIsTheSignedInAccounts() throws IOException {
        assertEquals(300, balance(bearer(SAVER)), 0);
    }

    @Test
    public void sendingMoneyMovesItToTheReceiver() throws IOException {
        String sender = bearer(SENDER);
        double senderBefore = balance(sender);
        // Balances are read first because other tests may already have moved money. If the sender
        // starts at 1000, sending 250 should leave 750.
        double receiverBefore = balance(bearer(RECEIVER));

        Map<String, Object> reply = api.sendMoney(sender, Map.of("receiver", RECEIVER, "amount", 250))
                .execute().body();

        assertEquals(true, reply.get("status"));
        assertNotNull(reply.get("trx_id"));
        assertEquals(senderBefore - 250, (Double) reply.get("balance"), 0);
        assertEquals(receiverBefore + 250, balance(bearer(RECEIVER)), 0);
    }
}
