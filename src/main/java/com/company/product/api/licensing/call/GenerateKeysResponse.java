/*
 * Carries a generated key pair as two raw byte arrays, set once in the constructor and read back
 * through the getters.
 */
package com.company.product.api.licensing.call;

public class GenerateKeysResponse {
    private byte[] publicKey;
    private byte[] privateKey;

    /**
     * Arguments come private key first, then public key, which is the reverse of the field order.
     */
    public GenerateKeysResponse( byte[] privateKey, byte[] publicKey ) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }
}
