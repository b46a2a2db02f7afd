package com.company.product.api.licensing.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class ProductLicenseTest {

    private static ProductLicense license( String type, Map<String, String> properties ) {
        // Fields not under test are null.
        return new ProductLicense("uuid", 1L, "owner", type, "PRODUCTION", "NAKIVO", null, null, null, null, properties);
    }

    @Test
    void copyOfGivesTheCopyItsOwnProperties() {
        final ProductLicense original = license("PRO", new HashMap<>(Map.of("SOCKET_COUNT", "2")));
        final ProductLicense copy = ProductLicense.copyOf(original);
        assertEquals(original.toString(), copy.toString());
        // The copy must own a separate properties map, so writing to it leaves the original
        // unchanged.
        assertNotSame(original.getProperties(), copy.getProperties());
        copy.getProperties().put("SOCKET_COUNT", "8");
        assertEquals("2", original.getProperties().get("SOCKET_COUNT"));
    }

    @Test
    void typeQueriesAnswerFromTheTypeString() {
        final ProductLicense license = license("ESSENTIALS_PRO", Map.of());
        assertTrue(license.isEssentialsPro());
        assertFalse(license.isPro());
        assertFalse(license.isTrial());
        // Type queries must follow a later setType, so they read the current type string.
        license.setType("TRIAL");
        assertTrue(license.isTrial());
    }

    @Test
    void toStringRendersEachPropertyOnALine() {
        // TreeMap fixes the order, SOCKET_COUNT before VM_COUNT, so the expected tail is stable.
        // Field lines end with "\n", while properties are split by ", \r\n" and closed by "\r\n}".
        final String rendered = license("PRO", new TreeMap<>(Map.of("SOCKET_COUNT", "2", "VM_COUNT", "5"))).toString();
        assertTrue(rendered.contains(" type='PRO',\n"), rendered);
        assertTrue(rendered.endsWith(" properties=SOCKET_COUNT=\"2\", \r\nVM_COUNT=\"5\"\r\n}"), rendered);
    }
}
