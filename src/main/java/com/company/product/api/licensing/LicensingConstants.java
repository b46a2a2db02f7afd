/*
 * Builds a fixed table of default license settings, keyed first by license tier and then by
 * property, with every value stored as text. The static initializer creates one map per tier and
 * registers each one in DEFAULTS. It then walks every TYPE constant and every PROPERTY constant
 * through switches, so that a constant with no case stops class loading. The property switch
 * writes the DEFAULT map for every property, and writes other tiers only where they differ or need
 * an explicit value. The nested enums supply the keys, plus value names such as MAINTENANCE_MODE
 * and LIMIT_MODE that are stored by their names.
 */
package com.company.product.api.licensing;

import java.util.HashMap;
import java.util.Map;

/**
 * Everything here is static and filled during class initialization, so the table is complete
 * before any other code can read it.
 */
public class LicensingConstants {
    /**
     * The value of this constant is exactly its own identifier, so the key can be matched by name.
     */
    public static final String OFFICE365_EXCHANGE_MAILBOX_COUNT_PROPERTY = "OFFICE365_EXCHANGE_MAILBOX_COUNT";
    /**
     * Outer key is a license tier, inner key a property, value the setting as text such as "true",
     * "false", "365" or a mode name. Values may be null on purpose: HashMap stores a null value,
     * so containsKey is true while get returns null, unlike a property with no entry at all.
     */
    public static final Map<TYPE, Map<PROPERTY, String>> DEFAULTS = new HashMap<>();
    /**
     * These three are blank finals that the static block assigns. They hold day counts as strings
     * so they can go straight into the string-valued maps.
     */
    public static final String DAYS_365;
    public static final String DAYS_30;
    public static final String DAYS_15;
    /**
     * Local date-time text with no zone or offset, so whoever parses it must supply a time zone.
     */
    public static final String DEFAULT_FREE_USAGE_PERIOD_END_DATE = "2025-01-01T00:00:00";

    static {
        // Assigned before any map is filled. A blank static final must be definitely assigned
        // before the property switch reads it, or the class will not compile.
        DAYS_365 = "365";
        DAYS_30 = "30";
        DAYS_15 = "15";
        // Fifteen maps, one for each TYPE except ESSENTIALS. Each map starts empty and gets only
        // the entries that the property switch writes for that tier.
        Map<PROPERTY, String> freeMap = new HashMap<>();
        Map<PROPERTY, String> proMap = new HashMap<>();
        Map<PROPERTY, String> enterpriseMap = new HashMap<>();
        Map<PROPERTY, String> enterprisePlusMap = new HashMap<>();
        Map<PROPERTY, String> essentialsEnterpriseMap = new HashMap<>();
        Map<PROPERTY, String> essentialsProMap = new HashMap<>();
        Map<PROPERTY, String> basicMap = new HashMap<>();
        Map<PROPERTY, String> cloudProviderProMap = new HashMap<>();
        Map<PROPERTY, String> cloudProviderEnterpriseMap = new HashMap<>();
        Map<PROPERTY, String> cloudProviderEnterprisePlusMap = new HashMap<>();
        Map<PROPERTY, String> betaMap = new HashMap<>();
        Map<PROPERTY, String> trialMap = new HashMap<>();
        Map<PROPERTY, String> promoMap = new HashMap<>();
        Map<PROPERTY, String> defaultMap = new HashMap<>();
        Map<PROPERTY, String> monitoringMap = new HashMap<>();
        // Every map must be registered here before the property loop runs. The GRACE_PERIOD_DAYS
        // branch iterates DEFAULTS.values(), so a map added to DEFAULTS after that loop would miss
        // the grace period entry.
        DEFAULTS.put(TYPE.DEFAULT, defaultMap);
        DEFAULTS.put(TYPE.FREE, freeMap);
        DEFAULTS.put(TYPE.PRO, proMap);
        DEFAULTS.put(TYPE.ENTERPRISE, enterpriseMap);
        DEFAULTS.put(TYPE.ENTERPRISE_PLUS, enterprisePlusMap);
        DEFAULTS.put(TYPE.TRIAL, trialMap);
        DEFAULTS.put(TYPE.ESSENTIALS_ENTERPRISE, essentialsEnterpriseMap);
        DEFAULTS.put(TYPE.ESSENTIALS_PRO, essentialsProMap);
        DEFAULTS.put(TYPE.BASIC, basicMap);
        DEFAULTS.put(TYPE.CLOUD_PROVIDER_PRO, cloudProviderProMap);
        DEFAULTS.put(TYPE.CLOUD_PROVIDER_ENTERPRISE, cloudProviderEnterpriseMap);
        DEFAULTS.put(TYPE.CLOUD_PROVIDER_ENTERPRISE_PLUS, cloudProviderEnterprisePlusMap);
        DEFAULTS.put(TYPE.BETA, betaMap);
        DEFAULTS.put(TYPE.PROMO, promoMap);
        DEFAULTS.put(TYPE.MONITORING, monitoringMap);
        // Guard loop that changes no data. Adding a TYPE constant without adding a case here makes
        // the default branch throw, which fails class initialization with an
        // ExceptionInInitializerError on first use.
        for (TYPE type : TYPE.values()) {
            switch (type) {
                case FREE:
                case TRIAL:
                case PRO:
                case ENTERPRISE:
                case ENTERPRISE_PLUS:
                case ESSENTIALS_PRO:
                case ESSENTIALS_ENTERPRISE:
                case BASIC:
                case CLOUD_PROVIDER_PRO:
                case CLOUD_PROVIDER_ENTERPRISE:
                case CLOUD_PROVIDER_ENTERPRISE_PLUS:
                case BETA:
                case PROMO:
                case MONITORING:
                case DEFAULT:
                // ESSENTIALS passes the guard but has no map registered above, so
                // DEFAULTS.get(TYPE.ESSENTIALS) returns null. It also receives no
                // GRACE_PERIOD_DAYS entry.
                case ESSENTIALS:
                    break;
                default:
                    // Can only be reached by a TYPE constant missing from the case list above.
                    throw new IllegalArgumentException("unknown license type: " + type);
            }
        }
        // Each PROPERTY constant is visited once in declaration order and falls into exactly one
        // case, so no map entry is written twice. The one exception is GRACE_PERIOD_DAYS, which
        // writes to every registered map.
        for (PROPERTY p : PROPERTY.values()) {
            switch (p) {
                // These four are enabled only in the DEFAULT map. No tier overrides them, and that
                // includes the monitoring tier.
                case EXTERNAL_DATABASE_CAN_USE:
                case SYS_CAN_USE_AUTO_UPDATE:
                case INVENTORY_CAN_CREATE_VMWARE:
                case INVENTORY_CAN_CREATE_VCLOUD:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    break;
                // Enabled by default, with an explicit "false" for the monitoring tier only. Other
                // tiers hold no entry for these properties.
                case BACKUP_REPOSITORY_ALLOW_CIFS:
                case BACKUP_REPOSITORY_ALLOW_NFS:
                case BACKUP_REPOSITORY_ALLOW_LOCAL:
                case BACKUP_REPOSITORY_ALLOW_DEDUPLICATION_APPLIANCE:
                case BACKUP_REPOSITORY_ALLOW_START_MAINTENANCE:
                case GROUP_CAN_CREATE:
                case JOB_CAN_CREATE:
                case JOB_CAN_CREATE_BACKUP:
                case JOB_CAN_CREATE_RECOVERY:
                case JOB_CAN_CREATE_VMWARE:
                case JOB_CAN_CREATE_HYPER_V:
                case JOB_CAN_CREATE_PHYSICAL:
                case JOB_CAN_CREATE_NUTANIX:
                case JOB_CAN_CREATE_VCLOUD:
                case JOB_CAN_EDIT:
                case JOB_CAN_RUN_ADHOC:
                case JOB_CAN_RUN_SCHEDULED:
                case JOB_CAN_ENABLE:
                case JOB_CAN_DELETE:
                case JOB_USE_REPORTING:
                case JOB_USE_BACKUP_SEEDING:
                case JOB_USE_VM_SEEDING:
                case JOB_USE_THIN_DISKS:
                case JOB_USE_APP_AWARE:
                case JOB_USE_TRANSPORT_MODE:
                case JOB_USE_RUN_IMMEDIATELY:
                case JOB_USE_POWER_ON_RECOVERED_VM:
                case JOB_USE_GENERATE_MAC_ADDRESS:
                case JOB_USE_SCHEDULE:
                case REPORT_CAN_CREATE:
                case REPORT_HISTORIC_CAN_CREATE:
                case SYS_CAN_VERIFY_BACKUP:
                case SYS_CAN_USE_VMWARE_FREE_ESX:
                case SYS_CAN_USE_CLI:
                case TENANT_CAN_CREATE:
                case TENANT_CAN_CLONE:
                case TENANT_CAN_EDIT:
                case TENANT_CAN_DELETE:
                case TENANT_CAN_ENABLE:
                case INVENTORY_CAN_CREATE_HYPER_V:
                case INVENTORY_CAN_CREATE_PHYSICAL:
                case INVENTORY_CAN_CREATE_NUTANIX:
                case JOB_USE_LU_SOURCES:
                case JOB_USE_CBT:
                case DASH_CAN_MASS_RUN:
                case DASH_CAN_MASS_STOP:
                case JOB_USE_LAST_N_RP:
                case JOB_USE_LAST_DAYS_RP:
                case JOB_USE_DIFFERENTIAL_DATA_TRANSFER:
                case OFFICE365_RECOVERY_CAN_OLR:
                case ALLOW_ADD_MSP:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Off by default and switched on for beta, trial, promo and the two
                // enterprise-plus tiers. Plain enterprise tiers get no entry.
                case JOB_CAN_CREATE_ORACLE_DATABASE:
                case INVENTORY_CAN_CREATE_ORACLE_DATABASE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    break;
                // Disabled explicitly for the basic and monitoring tiers and enabled by default.
                // The other tiers hold no entry.
                case INVENTORY_CAN_CREATE_OFFICE365:
                case JOB_CAN_CREATE_OFFICE365:
                    basicMap.put(p, Boolean.FALSE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    defaultMap.put(p, Boolean.TRUE.toString());
                    break;
                // Same tier pattern as the pair above: off by default, and "true" for beta, trial,
                // promo, enterprise-plus and cloud-provider enterprise-plus.
                case INVENTORY_CAN_CREATE_HPE3PAR:
                case INVENTORY_CAN_CREATE_HPE_NIMBLE:
                case INVENTORY_CAN_CREATE_HPE_ALLETRA_5000_6000:
                case INVENTORY_CAN_CREATE_HPE_ALLETRA_9000:
                case INVENTORY_CAN_CREATE_HPE_PRIMERA:
                case JOB_USE_BACKUP_FROM_STORAGE_SNAPSHOT:
                case JOB_CAN_CREATE_TAPE_RECOVERY_VM:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // The default is already "true", so the tier entries written here repeat that
                // value rather than change it. No tier turns these properties off.
                case JOB_CAN_CREATE_NAS:
                case INVENTORY_CAN_CREATE_NAS:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // Only the default entry is written, and it is "false"; no tier switches
                // subscription mode on here.
                case SYS_SUBSCRIPTION_MODE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    break;
                // The free tier is the only tier with "false"; the default allows live chat.
                case SYS_CAN_LIVE_CHAT:
                    freeMap.put(p, Boolean.FALSE.toString());
                    defaultMap.put(p, Boolean.TRUE.toString());
                    break;
                // Allowed by default and blocked only for the basic tier.
                case AUTH_GUEST_CAN_CREATE:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    break;
                // Enabled by default, with explicit "false" entries for basic and monitoring. For
                // example, the PRO map holds nothing for JOB_CAN_CREATE_BACKUP_COPY, while the
                // BASIC map holds "false".
                case BACKUP_REPOSITORY_ALLOW_AWS_EBS:
                case JOB_CAN_CREATE_BACKUP_COPY:
                case JOB_CAN_CREATE_FLASH_VM_BOOT:
                case JOB_CAN_CREATE_REPLICATION:
                case JOB_CAN_CREATE_REPLICA_FAILOVER:
                case JOB_CAN_CREATE_AWS:
                case JOB_USE_LOG_TRUNCATION:
                case JOB_USE_FLASH_VM_BOOT_VERIFICATION:
                case JOB_USE_TRIGGER_SCHEDULE:
                case JOB_USE_PRE_POST_ACTIONS:
                case JOB_USE_COMPRESSION:
                case JOB_USE_ENCRYPTION:
                case JOB_USE_BANDWIDTH_THROTTLING:
                case JOB_USE_RANSOMWARE_PROOF_LOCAL_REPOSITORY:
                case INVENTORY_CAN_CREATE_AWS:
                case INVENTORY_CAN_CREATE_S3_COMPATIBLE:
                case RECOVERY_CAN_FLR:
                case RECOVERY_CAN_OLR:
                case RECOVERY_CAN_VIRTUAL_MOUNT:
                case RECOVERY_CAN_EXPORT_BACKUP:
                case SYS_CAN_SKIP_SWAP:
                case SYS_CAN_SKIP_UNUSED_BLOCKS:
                case SYS_CAN_SKIP_UNALLOCATED_SPACE:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Off by default and enabled for the enterprise-level tiers, trial, promo and also
                // monitoring. The next group differs only in leaving monitoring out.
                case AUTH_ALLOW_AD_INTEGRATION:
                case SYS_CAN_USE_HTTP_API:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.TRUE.toString());
                    break;
                // Same tiers as the group above except monitoring, which gets no entry here.
                case JOB_CAN_CREATE_SITE_RECOVERY:
                case JOB_USE_POLICY:
                case REPORT_APTARE_CAN_CREATE:
                case JOB_CAN_CREATE_TAPE:
                case CONFIGURATION_CAN_CREATE_TAPE:
                case DIRECT_CONNECT_CAN_USE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    break;
                // Off by default and enabled for beta, trial, promo and every enterprise-level
                // tier, cloud-provider tiers included. The pro-level tiers get no entry.
                case BACKUP_REPOSITORY_ALLOW_AWS_S3:
                case BACKUP_REPOSITORY_ALLOW_WASABI:
                case BACKUP_REPOSITORY_ALLOW_BACKBLAZE:
                case INVENTORY_CAN_CREATE_BACKBLAZE:
                case INVENTORY_CAN_CREATE_WASABI:
                case BACKUP_REPOSITORY_ALLOW_S3_COMPATIBLE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // Like the storage group above but without beta and promo entries, so those two
                // tiers hold nothing for these properties.
                case INVENTORY_CAN_CREATE_AZURE:
                case BACKUP_REPOSITORY_ALLOW_AZURE_BLOB:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // Writes both explicit "true" and explicit "false" entries, so nearly every tier
                // is spelled out. The free, essentials-pro, basic and cloud-provider-pro tiers are
                // set to "false", while the enterprise-level, beta, promo and trial tiers are set
                // to "true".
                case JOB_CAN_CREATE_REAL_TIME_REPLICATION:
                case JOB_CAN_CREATE_REAL_TIME_REPLICA_FAILOVER:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    cloudProviderProMap.put(p, Boolean.FALSE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // Enabled by default and set to "false" for each pro-level tier, free, basic and
                // monitoring.
                case JOB_USE_CALENDAR_VIEW:
                case DASH_CAN_USE_CALENDARS:
                case DASH_CAN_USE_GLOBAL_SEARCH:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    cloudProviderProMap.put(p, Boolean.FALSE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Same as the calendar group except that monitoring gets no entry.
                case SYS_CAN_USE_BRANDING:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    cloudProviderProMap.put(p, Boolean.FALSE.toString());
                    break;
                // Same tiers as the directory-integration group above, monitoring included.
                case SYS_CAN_USE_MT:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.TRUE.toString());
                    break;
                // Every entry written here is "true", the default included. The tier entries
                // therefore record values equal to the default rather than override it.
                case AUTH_ALLOW_USERS_ROLES:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    freeMap.put(p, Boolean.TRUE.toString());
                    break;
                // The default is "true", and most named tiers are set to "false". Traced:
                // ENTERPRISE gets "false", while ENTERPRISE_PLUS, TRIAL and
                // CLOUD_PROVIDER_ENTERPRISE_PLUS get no entry at all.
                case AUTH_ALLOW_ADVANCED_USERS_ROLES:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.FALSE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.FALSE.toString());
                    cloudProviderProMap.put(p, Boolean.FALSE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.FALSE.toString());
                    break;
                // The default entry is null, and tiers with a limited term get a day count.
                // Traced: FREE holds "365", BETA "30", TRIAL and PROMO "15". PRO holds no entry,
                // and DEFAULT holds a null value.
                case EXPIRATION_DAYS:
                case CHILD_TENANT_EXPIRATION_DAYS:
                    defaultMap.put(p, null);
                    freeMap.put(p, DAYS_365);
                    betaMap.put(p, DAYS_30);
                    monitoringMap.put(p, DAYS_365);
                    trialMap.put(p, DAYS_15);
                    promoMap.put(p, DAYS_15);
                    cloudProviderProMap.put(p, DAYS_365);
                    cloudProviderEnterpriseMap.put(p, DAYS_365);
                    cloudProviderEnterprisePlusMap.put(p, DAYS_365);
                    break;
                // Only a null default entry is written; no tier has a fixed date here.
                case EXPIRATION_DATE:
                case CHILD_TENANT_EXPIRATION_DATE:
                    defaultMap.put(p, null);
                    break;
                // Writes "15" into every map registered in DEFAULTS, DEFAULT included, so this
                // relies on the registration block running first. HashMap iteration order does not
                // matter because every map gets the same value.
                case GRACE_PERIOD_DAYS:
                    DEFAULTS.values().forEach(typeMap -> typeMap.put(PROPERTY.GRACE_PERIOD_DAYS, DAYS_15));
                    break;
                // Here the case label is the PROPERTY constant, while MAINTENANCE_MODE.PER_VERSION
                // below names the nested enum type. Each value is stored as its constant name, for
                // example "NONE" for trial, free and promo.
                case MAINTENANCE_MODE:
                    defaultMap.put(p, MAINTENANCE_MODE.PER_VERSION.toString());
                    trialMap.put(p, MAINTENANCE_MODE.NONE.toString());
                    freeMap.put(p, MAINTENANCE_MODE.NONE.toString());
                    promoMap.put(p, MAINTENANCE_MODE.NONE.toString());
                    break;
                // Only a null default entry is written; no tier has an end date here.
                case MAINTENANCE_END_DATE:
                    defaultMap.put(p, null);
                    break;
                // Pro-level and enterprise-level tiers get "365". The three cloud-provider tiers
                // get an explicit null entry, which differs from having no entry, because
                // containsKey reports true for them.
                case MAINTENANCE_DAYS:
                    defaultMap.put(p, null);
                    proMap.put(p, DAYS_365);
                    enterpriseMap.put(p, DAYS_365);
                    enterprisePlusMap.put(p, DAYS_365);
                    essentialsEnterpriseMap.put(p, DAYS_365);
                    essentialsProMap.put(p, DAYS_365);
                    basicMap.put(p, DAYS_365);
                    cloudProviderProMap.put(p, null);
                    cloudProviderEnterpriseMap.put(p, null);
                    cloudProviderEnterprisePlusMap.put(p, null);
                    break;
                // The default limit mode is stored as the text "VM"; no tier sets "SOCKET" here.
                case TARGET_LIMIT_MODE:
                    defaultMap.put(p, LIMIT_MODE.VM.toString());
                    break;
                // Written with the PROPERTY constant rather than p; both name the same key in this
                // branch.
                case OFFICE365_USER_COUNT:
                    defaultMap.put(PROPERTY.OFFICE365_USER_COUNT, "0");
                    break;
                // Each count defaults to "0", and no tier writes an entry for it.
                case SOCKET_COUNT:
                case PROTECTED_VM_COUNT:
                case VM_COUNT:
                case EC2_INSTANCE_COUNT:
                case PHYSICAL_SERVER_COUNT:
                case PHYSICAL_WORKSTATION_COUNT:
                case ORACLE_DATABASE_COUNT:
                case TOTAL_NAS_SIZE:
                case SOCKET_COUNT_FOR_RTR:
                case PROTECTED_VM_COUNT_FOR_RTR:
                case SOCKET_COUNT_FOR_MONITORING:
                    defaultMap.put(p, "0");
                    break;
                // Defaults to "0", but trial, beta and promo hold an explicit null value for this
                // property.
                case VM_COUNT_FOR_RTR:
                case VM_COUNT_FOR_MONITORING:
                    defaultMap.put(p, "0");
                    trialMap.put(p, null);
                    betaMap.put(p, null);
                    promoMap.put(p, null);
                    break;
                // These limits have only a null default entry, and no tier sets a number for them
                // here.
                case JOB_MAX_SOURCE_COUNT:
                case JOB_MAX_RP_COUNT:
                case SYS_MAX_TRANSPORTER_COUNT:
                case SYS_MAX_REPO_COUNT:
                case SYS_MAX_TENANT_COUNT:
                    defaultMap.put(p, null);
                    break;
                // Off by default, and trial is the only tier that turns it on.
                case SYS_CAN_AUTOSEND_BUNDLES:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    break;
                // Allowed by default and denied only for the monitoring tier.
                case ACTIVITY_CAN_START:
                case ACTIVITY_CAN_STOP:
                case ACTIVITY_CAN_REMOVE:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Same pattern as the activity group: allowed by default, "false" for monitoring
                // only.
                case SELF_BACKUP_CAN_START:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Same pattern as SELF_BACKUP_CAN_START.
                case SELF_BACKUP_CAN_STOP:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // A null default entry, with a limit of "3" for trial and promo.
                case SELF_BACKUP_RESTORE_LIMIT:
                    defaultMap.put(p, null);
                    trialMap.put(p, "3");
                    promoMap.put(p, "3");
                    break;
                // Off by default and enabled for free, trial, promo and monitoring.
                case MONITORING_CAN_CREATE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    freeMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.TRUE.toString());
                    break;
                // Off by default and enabled for beta, promo, trial, the enterprise-level tiers
                // and monitoring.
                case TWO_FACTOR_CAN_ENABLE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.TRUE.toString());
                    break;
                // Off by default. The cloud-provider-pro tier is enabled here together with the
                // enterprise-level tiers and trial.
                case ALLOW_REMOTE_TENANT:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderProMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    break;
                // The default entry is written last, but order inside a branch has no effect
                // because each put targets a different map.
                case JOB_USE_INSTALLED_VM_AGENT:
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    defaultMap.put(p, Boolean.FALSE.toString());
                    break;
                // Off by default, "true" for enterprise-level tiers, beta, promo and trial, and
                // explicit "false" for the pro-level tiers, basic and monitoring. The free tier
                // gets no entry.
                case JOB_CAN_MERGE:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Writes the same values to the same tiers as JOB_CAN_MERGE.
                case JOB_USE_PRIORITY:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Unlike the merge pattern, cloud-provider-pro gets "true" while both
                // cloud-provider enterprise tiers get "false", and free also gets an explicit
                // "false".
                case JOB_USE_MALWARE_DETECTION:
                    defaultMap.put(p, Boolean.FALSE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderProMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.FALSE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.FALSE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Enabled by default. The enterprise-level tiers, beta, promo and trial repeat
                // "true", while the pro-level tiers, basic, free and monitoring get "false".
                case JOB_USE_FILE_INDEXING:
                    defaultMap.put(p, Boolean.TRUE.toString());
                    trialMap.put(p, Boolean.TRUE.toString());
                    essentialsEnterpriseMap.put(p, Boolean.TRUE.toString());
                    enterpriseMap.put(p, Boolean.TRUE.toString());
                    enterprisePlusMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterpriseMap.put(p, Boolean.TRUE.toString());
                    cloudProviderEnterprisePlusMap.put(p, Boolean.TRUE.toString());
                    betaMap.put(p, Boolean.TRUE.toString());
                    promoMap.put(p, Boolean.TRUE.toString());
                    cloudProviderProMap.put(p, Boolean.FALSE.toString());
                    basicMap.put(p, Boolean.FALSE.toString());
                    essentialsProMap.put(p, Boolean.FALSE.toString());
                    proMap.put(p, Boolean.FALSE.toString());
                    freeMap.put(p, Boolean.FALSE.toString());
                    monitoringMap.put(p, Boolean.FALSE.toString());
                    break;
                // Only a null default entry is written.
                case FREE_USAGE_PERIOD_DAYS:
                    defaultMap.put(p, null);
                    break;
                // Only a null default entry is written.
                case FREE_USAGE_PERIOD_DATE:
                    defaultMap.put(p, null);
                    break;
                // Reached only by a PROPERTY constant with no case above. A new constant must get
                // a case, or class initialization fails.
                default:
                    throw new IllegalArgumentException("unknown license property: " + p);
            }
        }
    }

    /**
     * Has two constants; it is not a key of DEFAULTS.
     */
    public enum PROPERTY_CLASS {
        JOB_CAN_CREATE_FOR_HYPERVISOR,
        INVENTORY_CAN_CREATE_FOR_HYPERVISOR
    }

    /**
     * Each constant must appear in exactly one case of the property switch. Declaration order sets
     * the order in which that switch visits the constants, but no value depends on that order.
     */
    public enum PROPERTY {
        BACKUP_REPOSITORY_ALLOW_CIFS,
        BACKUP_REPOSITORY_ALLOW_NFS,
        BACKUP_REPOSITORY_ALLOW_LOCAL,
        BACKUP_REPOSITORY_ALLOW_AWS_EBS,
        BACKUP_REPOSITORY_ALLOW_AWS_S3,
        BACKUP_REPOSITORY_ALLOW_WASABI,
        BACKUP_REPOSITORY_ALLOW_BACKBLAZE,
        BACKUP_REPOSITORY_ALLOW_S3_COMPATIBLE,
        BACKUP_REPOSITORY_ALLOW_DEDUPLICATION_APPLIANCE,
        BACKUP_REPOSITORY_ALLOW_START_MAINTENANCE,
        BACKUP_REPOSITORY_ALLOW_AZURE_BLOB,
        JOB_CAN_CREATE,
        JOB_CAN_CREATE_BACKUP,
        JOB_CAN_CREATE_REPLICATION,
        JOB_CAN_CREATE_REAL_TIME_REPLICATION,
        JOB_CAN_CREATE_RECOVERY,
        JOB_CAN_CREATE_REPLICA_FAILOVER,
        JOB_CAN_CREATE_REAL_TIME_REPLICA_FAILOVER,
        JOB_CAN_CREATE_FLASH_VM_BOOT,
        JOB_CAN_CREATE_BACKUP_COPY,
        JOB_CAN_CREATE_SITE_RECOVERY,
        JOB_CAN_CREATE_AWS,
        JOB_CAN_CREATE_VMWARE,
        JOB_CAN_CREATE_HYPER_V,
        JOB_CAN_CREATE_PHYSICAL,
        JOB_CAN_CREATE_NUTANIX,
        JOB_CAN_CREATE_OFFICE365,
        JOB_CAN_CREATE_ORACLE_DATABASE,
        JOB_CAN_CREATE_TAPE,
        JOB_CAN_CREATE_TAPE_RECOVERY_VM,
        JOB_CAN_CREATE_VCLOUD,
        JOB_CAN_CREATE_NAS,
        MONITORING_CAN_CREATE,
        GROUP_CAN_CREATE,
        JOB_CAN_EDIT,
        JOB_CAN_RUN_ADHOC,
        JOB_CAN_RUN_SCHEDULED,
        JOB_CAN_ENABLE,
        JOB_CAN_DELETE,
        JOB_CAN_MERGE,
        JOB_MAX_SOURCE_COUNT,
        JOB_USE_LU_SOURCES,
        JOB_USE_SCHEDULE,
        JOB_USE_TRIGGER_SCHEDULE,
        JOB_USE_FLASH_VM_BOOT_VERIFICATION,
        JOB_USE_CALENDAR_VIEW,
        JOB_USE_CBT,
        JOB_USE_DIFFERENTIAL_DATA_TRANSFER,
        JOB_USE_COMPRESSION,
        JOB_USE_ENCRYPTION,
        JOB_USE_MALWARE_DETECTION,
        JOB_USE_THIN_DISKS,
        JOB_USE_APP_AWARE,
        JOB_USE_TRANSPORT_MODE,
        JOB_USE_PRE_POST_ACTIONS,
        JOB_USE_LOG_TRUNCATION,
        JOB_USE_BANDWIDTH_THROTTLING,
        JOB_USE_POLICY,
        JOB_USE_BACKUP_FROM_STORAGE_SNAPSHOT,
        JOB_USE_INSTALLED_VM_AGENT,
        JOB_USE_FILE_INDEXING,
        JOB_USE_LAST_N_RP,
        JOB_USE_LAST_DAYS_RP,
        JOB_MAX_RP_COUNT,
        JOB_USE_RANSOMWARE_PROOF_LOCAL_REPOSITORY,
        JOB_USE_RUN_IMMEDIATELY,
        JOB_USE_POWER_ON_RECOVERED_VM,
        JOB_USE_GENERATE_MAC_ADDRESS,
        RECOVERY_CAN_FLR,
        RECOVERY_CAN_OLR,
        RECOVERY_CAN_VIRTUAL_MOUNT,
        RECOVERY_CAN_EXPORT_BACKUP,
        OFFICE365_RECOVERY_CAN_OLR,
        JOB_USE_BACKUP_SEEDING,
        JOB_USE_VM_SEEDING,
        JOB_USE_REPORTING,
        REPORT_CAN_CREATE,
        REPORT_HISTORIC_CAN_CREATE,
        REPORT_APTARE_CAN_CREATE,
        SYS_MAX_TRANSPORTER_COUNT,
        SYS_MAX_REPO_COUNT,
        SYS_MAX_TENANT_COUNT,
        INVENTORY_CAN_CREATE_AWS,
        INVENTORY_CAN_CREATE_WASABI,
        INVENTORY_CAN_CREATE_VMWARE,
        INVENTORY_CAN_CREATE_HYPER_V,
        INVENTORY_CAN_CREATE_PHYSICAL,
        INVENTORY_CAN_CREATE_NUTANIX,
        INVENTORY_CAN_CREATE_OFFICE365,
        INVENTORY_CAN_CREATE_ORACLE_DATABASE,
        INVENTORY_CAN_CREATE_HPE3PAR,
        INVENTORY_CAN_CREATE_HPE_NIMBLE,
        INVENTORY_CAN_CREATE_HPE_ALLETRA_5000_6000,
        INVENTORY_CAN_CREATE_HPE_ALLETRA_9000,
        INVENTORY_CAN_CREATE_HPE_PRIMERA,
        INVENTORY_CAN_CREATE_VCLOUD,
        INVENTORY_CAN_CREATE_NAS,
        INVENTORY_CAN_CREATE_AZURE,
        INVENTORY_CAN_CREATE_BACKBLAZE,
        INVENTORY_CAN_CREATE_S3_COMPATIBLE,
        CONFIGURATION_CAN_CREATE_TAPE,
        SYS_CAN_USE_CLI,
        SYS_CAN_USE_MT,
        SYS_SUBSCRIPTION_MODE,
        SYS_CAN_VERIFY_BACKUP,
        SYS_CAN_AUTOSEND_BUNDLES,
        SYS_CAN_USE_BRANDING,
        SYS_CAN_USE_HTTP_API,
        SYS_CAN_SKIP_SWAP,
        SYS_CAN_SKIP_UNUSED_BLOCKS,
        SYS_CAN_SKIP_UNALLOCATED_SPACE,
        SYS_CAN_LIVE_CHAT,
        SYS_CAN_USE_AUTO_UPDATE,
        DASH_CAN_MASS_RUN,
        DASH_CAN_MASS_STOP,
        DASH_CAN_USE_CALENDARS,
        DASH_CAN_USE_GLOBAL_SEARCH,
        TARGET_LIMIT_MODE,
        SOCKET_COUNT,
        VM_COUNT,
        SOCKET_COUNT_FOR_RTR,
        VM_COUNT_FOR_RTR,
        PROTECTED_VM_COUNT,
        PROTECTED_VM_COUNT_FOR_RTR,
        EC2_INSTANCE_COUNT,
        PHYSICAL_SERVER_COUNT,
        PHYSICAL_WORKSTATION_COUNT,
        OFFICE365_USER_COUNT,
        ORACLE_DATABASE_COUNT,
        TOTAL_NAS_SIZE,
        SOCKET_COUNT_FOR_MONITORING,
        VM_COUNT_FOR_MONITORING,
        SYS_CAN_USE_VMWARE_FREE_ESX,
        EXPIRATION_DAYS,
        EXPIRATION_DATE,
        GRACE_PERIOD_DAYS,
        MAINTENANCE_MODE,
        MAINTENANCE_END_DATE,
        MAINTENANCE_DAYS,
        TENANT_CAN_CREATE,
        TENANT_CAN_CLONE,
        TENANT_CAN_EDIT,
        TENANT_CAN_DELETE,
        TENANT_CAN_ENABLE,
        AUTH_GUEST_CAN_CREATE,
        AUTH_ALLOW_AD_INTEGRATION,
        AUTH_ALLOW_USERS_ROLES,
        AUTH_ALLOW_ADVANCED_USERS_ROLES,
        ACTIVITY_CAN_START,
        ACTIVITY_CAN_STOP,
        ACTIVITY_CAN_REMOVE,
        SELF_BACKUP_CAN_START,
        SELF_BACKUP_CAN_STOP,
        SELF_BACKUP_RESTORE_LIMIT,
        DIRECT_CONNECT_CAN_USE,
        TWO_FACTOR_CAN_ENABLE,
        EXTERNAL_DATABASE_CAN_USE,
        ALLOW_REMOTE_TENANT,
        ALLOW_ADD_MSP,
        JOB_USE_PRIORITY,
        CHILD_TENANT_EXPIRATION_DAYS,
        CHILD_TENANT_EXPIRATION_DATE,
        FREE_USAGE_PERIOD_DAYS,
        FREE_USAGE_PERIOD_DATE
    }
    /**
     * The names are stored as text under TARGET_LIMIT_MODE, with "VM" as the default.
     */
    public enum LIMIT_MODE {
        SOCKET,
        VM
    }

    /**
     * Has sixteen constants, but DEFAULTS holds fifteen maps because ESSENTIALS has none. values()
     * returns them in declaration order, which is not the order in which the maps were registered.
     */
    public enum TYPE {
        FREE,
        TRIAL,
        ESSENTIALS,
        PRO,
        ENTERPRISE,
        ESSENTIALS_PRO,
        ESSENTIALS_ENTERPRISE,
        DEFAULT,
        BASIC,
        CLOUD_PROVIDER_PRO,
        CLOUD_PROVIDER_ENTERPRISE,
        CLOUD_PROVIDER_ENTERPRISE_PLUS,
        BETA,
        ENTERPRISE_PLUS,
        PROMO,
        MONITORING
    }

    /**
     * BETA, FREE, TRIAL and PROMO share names with TYPE constants but belong to a separate enum. A
     * PURPOSE value is therefore never a key of DEFAULTS unless it is first mapped to a TYPE, for
     * example by name.
     */
    public enum PURPOSE {
        PRODUCTION,
        BETA,
        QA,
        FREE,
        TRIAL,
        PROMO,
        NFR
    }

    /**
     * Plain names with no data attached; none of them is a key of DEFAULTS.
     */
    public enum VENDOR {
        NAKIVO,
        SYNOLOGY,
        QNAP,
        ASUSTOR,
        WD,
        NETGEAR,
        AWS,
        FREENAS,
        NEC
    }

    /**
     * Stored by constant name under the MAINTENANCE_MODE property. "PER_VERSION" is the default
     * and "NONE" is set for trial, free and promo, while PER_LICENSE is set for no tier here.
     */
    public enum MAINTENANCE_MODE {
        NONE,
        PER_LICENSE,
        PER_VERSION
    }
}
