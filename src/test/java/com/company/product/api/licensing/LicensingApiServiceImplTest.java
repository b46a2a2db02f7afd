package com.company.product.api.licensing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.company.product.api.licensing.call.GenerateKeysResponse;
import com.company.product.api.licensing.model.ProductLicense;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LicensingApiServiceImplTest {

    private final LicensingApiService service = new LicensingApiServiceImpl();

    /**
     * Null fields, a null property value and the current time make the round trips prove that
     * nulls and created survive.
     */
    private static ProductLicense license() {
        final Map<String, String> properties = new HashMap<>();
        properties.put("SOCKET_COUNT", "4");
        properties.put("EXPIRATION_DATE", null);
        return new ProductLicense("0b6f7c1e", LicensingApiService.CURRENT_LICENSE_FORMAT_VERSION, "ACME", "PRO",
                "QA", "WD", "product", "10.1", null, DateTime.now(), properties);
    }

    @Test
    void generateKeysMakesANewPairWhosePublicKeyReadsBack() throws Exception {
        final GenerateKeysResponse keys = service.generateKeys();
        // Re-encoding a public key that was read must give back the same bytes.
        assertArrayEquals(keys.getPublicKey(), service.readPublicKey(keys.getPublicKey()).getEncoded());
        // A second call must give a different pair.
        assertFalse(Arrays.equals(keys.getPrivateKey(), service.generateKeys().getPrivateKey()));
    }

    @Test
    void writeLicenseWithKeyFilesReadsBackEveryField( @TempDir Path dir ) throws Exception {
        final GenerateKeysResponse keys = service.generateKeys();
        final File privateKeyFile = Files.write(dir.resolve("private.key"), keys.getPrivateKey()).toFile();
        final File publicKeyFile = Files.write(dir.resolve("public.key"), keys.getPublicKey()).toFile();
        final ProductLicense license = license();
        final ProductLicense read = service.readLicense(service.writeLicense(license, privateKeyFile), publicKeyFile);
        // toString covers the fields, and created is also compared on its own.
        assertEquals(license.toString(), read.toString());
        assertEquals(license.getCreated(), read.getCreated());
    }

    @Test
    void readLicenseFromAPublicKeyStream() throws Exception {
        final GenerateKeysResponse keys = service.generateKeys();
        final ProductLicense license = license();
        final byte[] written = service.writeLicense(license, keys.getPrivateKey());
        assertEquals(license.toString(), service.readLicense(written, new ByteArrayInputStream(keys.getPublicKey())).toString());
    }

    @Test
    void readLicenseWithPrivateKeyReadsWhatThatKeySigned() throws Exception {
        final GenerateKeysResponse keys = service.generateKeys();
        final ProductLicense license = license();
        final byte[] written = service.writeLicense(license, keys.getPrivateKey());
        assertEquals(license.toString(), service.readLicenseWithPrivateKey(written, keys.getPrivateKey()).toString());
    }

    @Test
    void readingRefusesChangedForeignAndNonLicenses() throws Exception {
        final GenerateKeysResponse keys = service.generateKeys();
        final GenerateKeysResponse otherKeys = service.generateKeys();
        final byte[] written = service.writeLicense(license(), keys.getPrivateKey());
        final byte[] changed = written.clone();
        // Flipping one bit in the middle must break verification.
        changed[changed.length / 2] ^= 1;
        // The inputs are: a changed license, one signed by another key, input too short for the
        // length header, and text. In the text, "no" reads as a length of 28271, more than the
        // input holds.
        for ( byte[] license : new byte[][]{ changed, service.writeLicense(license(), otherKeys.getPrivateKey()),
                new byte[0], "no license".getBytes(StandardCharsets.UTF_8) } ) {
            assertThrows(LicensingApiServiceException.class,
                    () -> service.readLicense(license, new ByteArrayInputStream(keys.getPublicKey())));
            assertThrows(LicensingApiServiceException.class,
                    () -> service.readLicenseWithPrivateKey(license, keys.getPrivateKey()));
        }
    }

    @Test
    void serializeKeepsEveryFieldCompressedOrNot() throws Exception {
        final ProductLicense license = license();
        for ( boolean compress : new boolean[]{ true, false } ) {
            assertEquals(license.toString(), service.deserialize(service.serialize(license, compress), compress).toString());
        }
        // Plain JSON read as gzip must fail.
        assertThrows(LicensingApiServiceException.class, () -> service.deserialize(service.serialize(license, false), true));
    }

    @Test
    void deserializeDefaultsPurposeAndVendor() throws Exception {
        // Purpose and vendor are missing here and must come back as the defaults the constants
        // name.
        final ProductLicense read = service.deserialize("{\"ownerName\":\"ACME\"}".getBytes(StandardCharsets.UTF_8), false);
        assertEquals(LicensingConstants.PURPOSE.PRODUCTION.toString(), read.getPurpose());
        assertEquals(LicensingConstants.VENDOR.NAKIVO.toString(), read.getVendor());
    }
}
