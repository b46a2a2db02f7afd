package com.company.product.api.licensing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LicensingConstantsTest {

    @Test
    void defaultsHoldAMapPerTypeAndAnEntryPerProperty() {
        // ESSENTIALS is a type that the static block accepts, with no defaults of its own.
        assertEquals(EnumSet.complementOf(EnumSet.of(LicensingConstants.TYPE.ESSENTIALS)), LicensingConstants.DEFAULTS.keySet());
        // The DEFAULT type must list every property.
        final Map<LicensingConstants.PROPERTY, String> defaultMap = LicensingConstants.DEFAULTS.get(LicensingConstants.TYPE.DEFAULT);
        for ( LicensingConstants.PROPERTY property : LicensingConstants.PROPERTY.values() ) {
            assertTrue(defaultMap.containsKey(property), property.toString());
        }
        // Every type's map must give a grace period of DAYS_15.
        LicensingConstants.DEFAULTS.values().forEach(
                typeMap -> assertEquals(LicensingConstants.DAYS_15, typeMap.get(LicensingConstants.PROPERTY.GRACE_PERIOD_DAYS)));
    }
}
