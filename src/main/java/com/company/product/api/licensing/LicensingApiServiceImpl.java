package com.company.product.api.licensing;

import com.company.product.api.licensing.call.GenerateKeysResponse;
import com.company.product.api.licensing.model.ProductLicense;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.joda.time.DateTime;

// A license file holds the signature's length (two bytes), the signature, then the compressed license it signs.
public class LicensingApiServiceImpl implements LicensingApiService {

    /**
     * Keys from generateKeys and both key readers share these settings. Changing any of them
     * leaves earlier key files and licenses unreadable.
     */
    private static final String KEY_ALGORITHM = "DSA";
    private static final String SIGNATURE_ALGORITHM = "SHA256withDSA";
    private static final String PROVIDER = "SUN";
    private static final int KEY_SIZE = 2048;

    /**
     * Null fields and null map values are written as JSON null, so they come back as null. A
     * DateTime is stored as its toString text and parsed back with the DateTime constructor, so
     * the two must stay compatible.
     */
    private final Gson gson = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(DateTime.class,
                    (JsonSerializer<DateTime>) ( created, type, context ) -> new JsonPrimitive(created.toString()))
            .registerTypeAdapter(DateTime.class,
                    (JsonDeserializer<DateTime>) ( created, type, context ) -> new DateTime(created.getAsString()))
            .create();

    /**
     * Every call makes a new pair. The private key is returned in PKCS#8 form and the public key
     * in X.509 form, which are the forms readPrivateKey and readPublicKey expect.
     */
    @Override
    public GenerateKeysResponse generateKeys() throws LicensingApiServiceException {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, PROVIDER);
            generator.initialize(KEY_SIZE);
            final KeyPair keyPair = generator.generateKeyPair();
            return new GenerateKeysResponse(keyPair.getPrivate().getEncoded(), keyPair.getPublic().getEncoded());
        } catch ( GeneralSecurityException e ) {
            throw new LicensingApiServiceException("cannot generate keys", e);
        }
    }

    @Override
    public PublicKey readPublicKey( byte[] publicKey )
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        return KeyFactory.getInstance(KEY_ALGORITHM, PROVIDER).generatePublic(new X509EncodedKeySpec(publicKey));
    }

    @Override
    public byte[] writeLicense( ProductLicense productLicense, File privateKeyFile ) throws LicensingApiServiceException {
        try {
            // The whole file must hold exactly the PKCS#8 encoded key, with nothing around it.
            return writeLicense(productLicense, Files.readAllBytes(privateKeyFile.toPath()));
        } catch ( IOException e ) {
            throw new LicensingApiServiceException("cannot read private key file", e);
        }
    }

    /**
     * The signature covers exactly the compressed bytes stored after it. This lets verify check
     * them before anything is decompressed or parsed.
     */
    @Override
    public byte[] writeLicense( ProductLicense productLicense, byte[] privateKey ) throws LicensingApiServiceException {
        // This always compresses, which is why verify always deserializes with compression on.
        final byte[] serialized = serialize(productLicense, true);
        try {
            final Signature signer = Signature.getInstance(SIGNATURE_ALGORITHM, PROVIDER);
            signer.initSign(readPrivateKey(privateKey));
            signer.update(serialized);
            final byte[] signature = signer.sign();
            final ByteArrayOutputStream license = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(license);
            // Two bytes hold lengths up to 65535, far more than a DSA signature needs. verify
            // reads the length back with readUnsignedShort, so the two must change together.
            out.writeShort(signature.length);
            out.write(signature);
            out.write(serialized);
            return license.toByteArray();
        } catch ( GeneralSecurityException | IOException e ) {
            throw new LicensingApiServiceException("cannot sign license", e);
        }
    }

    @Override
    public ProductLicense readLicense( byte[] license, File publicKeyFile ) throws LicensingApiServiceException {
        // The try closes the file. A failure while reading the key inside the other overload is
        // wrapped there, not here.
        try ( InputStream publicKey = new FileInputStream(publicKeyFile) ) {
            return readLicense(license, publicKey);
        } catch ( IOException e ) {
            throw new LicensingApiServiceException("cannot read public key file", e);
        }
    }

    /**
     * The whole stream is read but not closed, so the caller owns it.
     */
    @Override
    public ProductLicense readLicense( byte[] license, InputStream publicKey ) throws LicensingApiServiceException {
        try {
            return verify(license, readPublicKey(publicKey.readAllBytes()));
        } catch ( GeneralSecurityException | IOException e ) {
            throw new LicensingApiServiceException("cannot read public key", e);
        }
    }

    /**
     * The public key is rebuilt as y = g^x mod p from the private key, so the signer can read its
     * own licenses. For example, with p=23, q=11, g=4 and x=3, y is 64 mod 23, which is 18.
     */
    @Override
    public ProductLicense readLicenseWithPrivateKey( byte[] license, byte[] privateKey ) throws LicensingApiServiceException {
        try {
            final DSAPrivateKey key = (DSAPrivateKey) readPrivateKey(privateKey);
            final DSAParams params = key.getParams();
            final DSAPublicKeySpec publicKey = new DSAPublicKeySpec(
                    params.getG().modPow(key.getX(), params.getP()), params.getP(), params.getQ(), params.getG());
            return verify(license, KeyFactory.getInstance(KEY_ALGORITHM, PROVIDER).generatePublic(publicKey));
        } catch ( GeneralSecurityException e ) {
            throw new LicensingApiServiceException("cannot read private key", e);
        }
    }

    @Override
    public byte[] serialize( ProductLicense productLicense, boolean forceCompress ) throws LicensingApiServiceException {
        final byte[] json = gson.toJson(productLicense).getBytes(StandardCharsets.UTF_8);
        if ( !forceCompress ) {
            return json;
        }
        final ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // Closing the stream writes the gzip trailer. The bytes are taken only after the try,
        // because before the close they would be cut short.
        try ( GZIPOutputStream out = new GZIPOutputStream(compressed) ) {
            out.write(json);
        } catch ( IOException e ) {
            throw new LicensingApiServiceException("cannot compress license", e);
        }
        return compressed.toByteArray();
    }

    /**
     * forceCompress must match the flag given to serialize. Plain JSON read as gzip fails the
     * header check and ends in the exception below.
     */
    @Override
    public ProductLicense deserialize( byte[] serializedProductLicense, boolean forceCompress ) throws LicensingApiServiceException {
        try {
            final byte[] json = forceCompress
                    ? new GZIPInputStream(new ByteArrayInputStream(serializedProductLicense)).readAllBytes()
                    : serializedProductLicense;
            return gson.fromJson(new String(json, StandardCharsets.UTF_8), ProductLicense.class);
        } catch ( IOException | JsonParseException e ) {
            throw new LicensingApiServiceException("cannot deserialize license", e);
        }
    }

    private PrivateKey readPrivateKey( byte[] privateKey ) throws GeneralSecurityException {
        return KeyFactory.getInstance(KEY_ALGORITHM, PROVIDER).generatePrivate(new PKCS8EncodedKeySpec(privateKey));
    }

    /**
     * The signature is checked before deserializing, so bytes that fail the check are never
     * decompressed or parsed.
     */
    private ProductLicense verify( byte[] license, PublicKey publicKey ) throws LicensingApiServiceException {
        final byte[] serialized;
        final boolean verified;
        try {
            final DataInputStream in = new DataInputStream(new ByteArrayInputStream(license));
            // A header that claims more bytes than remain makes readFully throw. So does input
            // shorter than two bytes. Either way the caller gets the exception below.
            final byte[] signature = new byte[in.readUnsignedShort()];
            in.readFully(signature);
            // Everything after the signature is the signed payload.
            serialized = in.readAllBytes();
            final Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM, PROVIDER);
            verifier.initVerify(publicKey);
            verifier.update(serialized);
            // A malformed signature can throw here instead of returning false. Either way the
            // license is refused.
            verified = verifier.verify(signature);
        } catch ( GeneralSecurityException | IOException e ) {
            throw new LicensingApiServiceException("cannot verify license", e);
        }
        // This check sits outside the try so a mismatch gets its own message.
        if ( !verified ) {
            throw new LicensingApiServiceException("license signature does not match");
        }
        return deserialize(serialized, true);
    }
}
