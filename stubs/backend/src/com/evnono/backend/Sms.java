// Stand-in for the app's backend: its SMS gateway and the carrier's one-click login service.
// sendCode drops its text message into this outbox instead of a phone; Java code (tests) reads the
// code back with lastCode(number). issueToken plays the carrier that vouches for a SIM's number and
// hands the one-click SDK a token, which phoneLoginUseUVerify redeems once.
package com.evnono.backend;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Sms {
    /** One text message: to the number as the client sent it, with its code. */
    public record Message(String number, String text, String code, long at) {}

    private static final int KEEP = 1000;
    private final SecureRandom random = new SecureRandom();
    private final Deque<Message> outbox = new ArrayDeque<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();

    synchronized void send(String number, String code) {
        if (outbox.size() >= KEEP) outbox.removeFirst();
        outbox.addLast(new Message(number, "【XQ】您的验证码是" + code + "，5分钟内有效。", code, System.currentTimeMillis()));
    }

    /** The code of the last message sent to this number, or null. */
    public synchronized String lastCode(String number) {
        return outbox.stream().filter(m -> m.number().equals(number)).reduce((a, b) -> b).map(Message::code).orElse(null);
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(outbox);
    }

    /** A one-click login token for a mainland (+86) number, as the carrier would issue it. */
    public synchronized String issueToken(String number) {
        if (tokens.size() >= KEEP) tokens.remove(tokens.keySet().iterator().next());
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        tokens.put(token, number);
        return token;
    }

    /** The number a token vouches for, once; null for an unknown or used token. */
    synchronized String redeem(String token) {
        return tokens.remove(token);
    }
}
