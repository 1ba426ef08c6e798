/*
 * Stand-in for the app's backend, which cannot be had here. It serves ApiService's paths on
 * 127.0.0.1 with all state in memory, seeded from stubs/backend/seed.json; its console stands in for the
 * SMS that carries a sign-in code.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public class BackendServer {

    private static class Account {
        String phone;
        String name;
        BigDecimal balance;

        Map<String, Object> user() {
            return Map.of("name", name, "phone", phone);
        }
    }

    private static class Seed {
        List<Account> accounts;
        JsonArray banners;
        JsonArray sites;
    }

    private record Reply(int status, Map<String, Object> body) {
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Seed seed;
    private final HttpServer server;

    /** Starts serving on the port; 0 takes a free one. */
    public BackendServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        }
        for (Account account : seed.accounts) {
            accounts.put(account.phone, account);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code last sent to the phone and not used yet, as its SMS would show it. */
    public synchronized String keptCode(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<?, ?> body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(reader, Map.class);
        }
        Reply reply;
        synchronized (this) {
            reply = answer(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), body == null ? Map.of() : body);
        }
        byte[] bytes = gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(String route, String authorization, Map<?, ?> body) {
        switch (route) {
            case "POST /v1/auth/sendotp":
                return sendOtp(text(body.get("phone")));
            case "POST /v1/auth/verifyotp":
                return verifyOtp(text(body.get("phone")), text(body.get("otp")));
            case "GET /v2/banners":
                return ok("data", seed.banners);
            case "GET /v2/all-sites":
                return ok("data", seed.sites);
            case "GET /v1/auth/user":
            case "GET /v2/wallet/balance":
            case "POST /v2/wallet/send-money":
                break;
            default:
                return new Reply(404, Map.of("message", "Not found."));
        }
        Account caller = authorization != null && authorization.startsWith("Bearer ")
                ? accounts.get(tokens.get(authorization.substring("Bearer ".length()))) : null;
        if (caller == null) {
            return new Reply(401, Map.of("message", "Unauthenticated."));
        }
        switch (route) {
            case "GET /v1/auth/user":
                return ok("user", caller.user());
            case "GET /v2/wallet/balance":
                return ok("balance", caller.balance);
            default:
                return sendMoney(caller, text(body.get("receiver")), text(body.get("amount")));
        }
    }

    private Reply sendOtp(String phone) {
        if (phone.isEmpty()) {
            return fail(422, "The phone field is required.");
        }
        if (!accounts.containsKey(phone)) {
            return fail(404, "No account has this phone.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": your sign-in code is " + code);
        return ok("message", "OTP sent.");
    }

    private Reply verifyOtp(String phone, String otp) {
        if (otp.isEmpty() || !otp.equals(codes.get(phone))) {
            return fail(422, "Invalid OTP");
        }
        codes.remove(phone);
        String token = randomHex(20);
        tokens.put(token, phone);
        return new Reply(200, Map.of("status", true, "token", token, "user", accounts.get(phone).user()));
    }

    private Reply sendMoney(Account caller, String receiverPhone, String amountText) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (NumberFormatException e) {
            return fail(422, "The amount must be a number.");
        }
        if (amount.signum() <= 0) {
            return fail(422, "The amount must be above 0.");
        }
        if (amount.compareTo(caller.balance) > 0) {
            return fail(422, "Insufficient balance.");
        }
        Account receiver = accounts.get(receiverPhone);
        if (receiver == null) {
            return fail(404, "No account has the receiver's phone.");
        }
        caller.balance = caller.balance.subtract(amount);
        receiver.balance = receiver.balance.add(amount);
        return new Reply(200, Map.of("status", true, "trx_id", "TRX" + randomHex(5).toUpperCase(),
                "receiver", receiver.phone, "amount", amount, "balance", caller.balance));
    }

    private static Reply ok(String key, Object value) {
        return new Reply(200, Map.of("status", true, key, value));
    }

    private static Reply fail(int status, String message) {
        return new Reply(status, Map.of("status", false, "message", message));
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        return HexFormat.of().formatHex(buffer);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in serving at " + backend.url());
    }
}
