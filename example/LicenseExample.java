import com.company.product.api.licensing.LicensingApiService;
import com.company.product.api.licensing.LicensingApiServiceImpl;
import com.company.product.api.licensing.LicensingConstants;
import com.company.product.api.licensing.call.GenerateKeysResponse;
import com.company.product.api.licensing.model.ProductLicense;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;

// Usage: LicenseExample OWNER_NAME TYPE [NAME=value ...]; writes its key pair and license under target/.
public class LicenseExample {

    public static void main( String[] args ) throws Exception {
        final LicensingApiService service = new LicensingApiServiceImpl();
        final Path dir = Paths.get("target");
        final GenerateKeysResponse keys = service.generateKeys();
        final File privateKeyFile = Files.write(dir.resolve("private.key"), keys.getPrivateKey()).toFile();
        final File publicKeyFile = Files.write(dir.resolve("public.key"), keys.getPublicKey()).toFile();

        final Map<String, String> properties = new HashMap<>();
        for ( int i = 2; i < args.length; i++ ) {
            final String[] property = args[i].split("=", 2);
            properties.put(property[0], property[1]);
        }
        final ProductLicense license = new ProductLicense(UUID.randomUUID().toString(),
                LicensingApiService.CURRENT_LICENSE_FORMAT_VERSION, args[0], args[1],
                LicensingConstants.PURPOSE.PRODUCTION.toString(), LicensingConstants.VENDOR.NAKIVO.toString(),
                null, null, null, DateTime.now(), properties);

        final Path licenseFile = dir.resolve("example." + LicensingApiService.LICENSE_FILE_EXTENSION);
        Files.write(licenseFile, service.writeLicense(license, privateKeyFile));
        System.out.println(licenseFile + " holds:");
        System.out.println(service.readLicense(Files.readAllBytes(licenseFile), publicKeyFile));
    }
}
