/*
 * Takes a random UUID, strips its dashes and keeps the first 15 of its 32 hex characters.
 */
package app.download;

import java.util.UUID;

/**
 * A fresh batch number for an SMS request: 15 hex characters.
 */
public class BatchNoGenerator {

    public static String generate() {
        return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 15);
    }
}
