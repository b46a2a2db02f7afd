package com.company.product.api.licensing.model;

import com.company.product.api.licensing.LicensingConstants;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * License data record. Fields change through setters, and the properties map is shared by
 * reference through the constructor, setter and getter.
 */
public class ProductLicense implements Serializable {

    private String uuid;
    private Long formatVersion;
    private String ownerName;
    private String type;
    private String purpose;
    private String vendor;
    private String productUuid;
    private String productVersion;
    private String description;
    private DateTime created;
    private Map<String, String> properties;

    /**
     * Copies every field. Properties gets its own HashMap, so later edits to either map stay
     * separate; the other fields hold immutable values and are shared. A null properties map makes
     * the HashMap constructor throw NullPointerException.
     */
    public static ProductLicense copyOf( ProductLicense productLicense ) {
        final ProductLicense copy = new ProductLicense();
        copy.uuid = productLicense.uuid;
        copy.formatVersion = productLicense.formatVersion;
        copy.ownerName = productLicense.ownerName;
        copy.type = productLicense.type;
        copy.purpose = productLicense.purpose;
        copy.vendor = productLicense.vendor;
        copy.productUuid = productLicense.productUuid;
        copy.productVersion = productLicense.productVersion;
        copy.description = productLicense.description;
        copy.created = productLicense.created;
        copy.properties = new HashMap<>(productLicense.properties);
        return copy;
    }

    /**
     * Sets defaults for purpose and vendor, but copyOf overwrites both right after construction.
     */
    private ProductLicense() {
        this.purpose = LicensingConstants.PURPOSE.PRODUCTION.toString();
        this.vendor = LicensingConstants.VENDOR.NAKIVO.toString();
    }

    public ProductLicense(
            String uuid,
            Long formatVersion,
            String ownerName,
            String type,
            String purpose,
            String vendor,
            String productUuid,
            String productVersion,
            String description,
            DateTime created,
            final Map<String, String> properties ) {
        this.uuid = uuid;
        this.formatVersion = formatVersion;
        this.ownerName = ownerName;
        this.type = type;
        this.purpose = purpose;
        this.vendor = vendor;
        this.productUuid = productUuid;
        this.productVersion = productVersion;
        this.description = description;
        this.created = created;
        // The map is stored as given, not copied, so later changes by the caller show through this
        // license.
        this.properties = properties;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }

    public Long getFormatVersion() {
        return formatVersion;
    }

    public void setFormatVersion( Long formatVersion ) {
        this.formatVersion = formatVersion;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid( String productUuid ) {
        this.productUuid = productUuid;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion( String productVersion ) {
        this.productVersion = productVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public DateTime getCreated() {
        return created;
    }

    public void setCreated( DateTime created ) {
        this.created = created;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName( String ownerName ) {
        this.ownerName = ownerName;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public void setProperties( final Map<String, String> properties ) {
        this.properties = properties;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * TYPE.valueOf needs type to match a constant name exactly. A null type throws
     * NullPointerException and any other name throws IllegalArgumentException. The same holds for
     * every isX check below; getRawType returns the string without parsing it.
     */
    public boolean isTrial() {
        return LicensingConstants.TYPE.TRIAL.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isFree() {
        return LicensingConstants.TYPE.FREE.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isBeta() {
        return LicensingConstants.TYPE.BETA.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isPromo() {
        return LicensingConstants.TYPE.PROMO.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isEnterprise() {
        return LicensingConstants.TYPE.ENTERPRISE.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isEssentialsEnterprise() {
        return LicensingConstants.TYPE.ESSENTIALS_ENTERPRISE.equals(LicensingConstants.TYPE.valueOf(type));
    }

    public boolean isBasic() {
        return LicensingConstants.TYPE.BASIC.equals(LicensingConstants.TYPE.valueOf( type ));
    }

    public boolean isEssentialsPro() {
        return LicensingConstants.TYPE.ESSENTIALS_PRO.equals(LicensingConstants.TYPE.valueOf( type ));
    }

    public boolean isPro() {
        return LicensingConstants.TYPE.PRO.equals(LicensingConstants.TYPE.valueOf( type ));
    }

    public String getRawType() {
        return type;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getVendor() {
        return vendor;
    }

    @Override
    public String toString() {
        // Properties must be non-null here, since MapFormatter iterates it directly.
        return "ProductLicense{\n" +
                "uuid='" + uuid + '\'' + ",\n" +
                " formatVersion=" + formatVersion + ",\n" +
                " ownerName='" + ownerName + '\'' + ",\n" +
                " type='" + type + '\'' + ",\n" +
                " purpose='" + purpose + '\'' + ",\n" +
                " vendor='" + vendor + '\'' + ",\n" +
                " productUuid='" + productUuid + '\'' + ",\n" +
                " productVersion='" + productVersion + '\'' + ",\n" +
                " description='" + description + '\'' + ",\n" +
                " created=" + created + ",\n" +
                " properties=" + new MapFormatter<>(properties) +
                '}';
    }

    // Renders map entries one per line, values in double quotes.
    private static final class MapFormatter<K, V> {

        private Map<K, V> map;

        public MapFormatter( final Map<K, V> map ) {
            this.map = map;
        }

        @Override
        public final String toString() {
            final char lineBreak[] = new char[]{ '\r', '\n' };
            StringBuilder sb = new StringBuilder();
            // Every entry ends with CRLF, and all but the last also get ", " before it. Example:
            // a=1, b=2 gives a="1", CRLF b="2" CRLF, in the map's own iteration order.
            for ( Iterator<Map.Entry<K, V>> it = map.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<K, V> entry = it.next();
                sb.append(entry.getKey()).append('=').append('"').append(entry.getValue()).append('"');
                if ( it.hasNext() ) {
                    sb.append(',').append(' ');
                }
                sb.append(lineBreak);
            }
            return sb.toString();
        }
    }
}
