package com.company.product.api.licensing;

/**
 * Checked exception for licensing failures, so callers must handle or declare it.
 */
public class LicensingApiServiceException extends Exception {

    public LicensingApiServiceException() {
        super();
    }

    public LicensingApiServiceException( String message ) {
        super(message);
    }

    public LicensingApiServiceException( String message, Throwable cause ) {
        super(message, cause);
    }

    public LicensingApiServiceException( Throwable cause ) {
        super(cause);
    }
}
