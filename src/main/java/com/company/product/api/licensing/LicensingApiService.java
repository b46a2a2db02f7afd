package com.company.product.api.licensing;

import com.company.product.api.licensing.call.GenerateKeysResponse;
import com.company.product.api.licensing.model.ProductLicense;

import java.io.File;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

public interface LicensingApiService {

    /**
     * Extension without a leading dot; callers add the separator when building file names.
     */
    String LICENSE_FILE_EXTENSION = "license";
    /**
     * Boxed Long constant, so compare it with equals rather than == against a version read from a
     * license.
     */
    Long CURRENT_LICENSE_FORMAT_VERSION = 1L;

    GenerateKeysResponse generateKeys() throws LicensingApiServiceException;
    /**
     * Unlike the other methods, key parsing failures surface as the checked security exceptions
     * rather than LicensingApiServiceException.
     */
    PublicKey readPublicKey( byte[] publicKey )
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException;

    byte[] writeLicense( ProductLicense productLicense, File privateKeyFile ) throws LicensingApiServiceException;
    byte[] writeLicense( ProductLicense productLicense, byte[] privateKey ) throws LicensingApiServiceException;
    ProductLicense readLicense( byte[] license, File publicKeyFile ) throws LicensingApiServiceException;
    ProductLicense readLicense( byte[] license, InputStream publicKey ) throws LicensingApiServiceException;
    ProductLicense readLicenseWithPrivateKey( byte[] license, byte[] privateKey ) throws LicensingApiServiceException;

    byte[] serialize( ProductLicense productLicense, boolean forceCompress ) throws LicensingApiServiceException;
    ProductLicense deserialize( byte[] serializedProductLicense, boolean forceCompress ) throws LicensingApiServiceException;
}
