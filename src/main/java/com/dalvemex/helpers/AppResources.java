/*
 * Supplies Android resource ids for app-wide strings and images. Each getter asks the
 * StringResourceProvider set through setResourceProvider, and returns a fallback id from StringIds
 * while no provider is set. Getters called before setResourceProvider therefore return the
 * fallbacks, and the provider can redirect ids without changing callers.
 */
package com.dalvemex.helpers;

import com.dalvemex.StringIds;

/**
 * Supplier of application resource ids.
 */

public class AppResources
{
    /**
     * Null until setResourceProvider runs; passing null there returns every getter to its
     * fallback.
     */
    private static StringResourceProvider resourceProvider;

    /**
     * Private fallback for getMapPlaceholderId, kept apart from the public constants used by the
     * other getters.
     */
    private static int mapPlaceholderId             = StringIds.image_placeholderMap;

    /**
     * These public, non-final ids have no getter here, so the provider does not affect them and
     * readers get the StringIds value unless some code reassigns the field.
     */
    public static int   fbClientIdKey               = StringIds.fb_client_id_key;
    public static int   fbClientIdValue             = StringIds.fb_client_id_value;
    public static int   fbClientSecretKey           = StringIds.fb_client_secret_key;
    public static int   fbClientSecretValue         = StringIds.fb_client_secret_value;
    public static int   fbAuthUrl                   = StringIds.fb_auth_url;

    public static int   twitterKey                  = StringIds.twitter_key;
    public static int   twitterSecret               = StringIds.twitter_secret;
    /**
     * The ids from compilationId to descriptorCompilerDate are read straight from these fields,
     * with no provider override.
     */
    public static int   compilationId               = StringIds.compilation;
    public static int   blowjobberVersion           = StringIds.blowjobber_version;
    public static int   descriptorCompilerVersion   = StringIds.descriptor_compiler_version;
    public static int   compilatorVersion           = StringIds.compilator_version;
    public static int   compilationDate             = StringIds.compilation_date;
    public static int   xmlDate                     = StringIds.xml_date;
    public static int   blowjobberDate              = StringIds.blowjobber_date;
    public static int   codeDate                    = StringIds.code_date;
    public static int   descriptorCompilerDate      = StringIds.descriptor_compiler_date;

    /**
     * These final constants are the fallbacks of the getters below, so code that reads them
     * directly bypasses any provider.
     */
    public final static int APP_NAME                = StringIds.app_name;
    public static final int PUSH_PROJECT_ID         = StringIds.push_project_id;
    public static final int ERROR_PLACEHOLDER       = StringIds.image_placeholderError;
    public static final int LOADING_PLACEHOLDER     = StringIds.image_placeholderLoading;
    public static final int PUSH_PROJECT_NUMBER     = StringIds.push_google_project_number;
    public static final int PUSH_REGISTRATION_URL   = StringIds.push_registration_url;
    public static final int CURTAIN_IMAGE          = StringIds.curtain_image;
    public static final int MAP_KEY                 = StringIds.map_key;

    public static final int DEVELOPER_ASSETS_PREFIX = StringIds.developer_assets_prefix;
    public static final int ACRA_URL                = StringIds.acraUrl;

    public static void setResourceProvider(StringResourceProvider aProvider)
    {
        resourceProvider = aProvider;
    }

    public static int getProjectXmlFileId()
    {
        // The project XML id has no constant in this class, so StringIds.file_projectXML is used
        // directly as the fallback.
        return resourceProvider != null ? resourceProvider.getProjectXmlFileId() : StringIds.file_projectXML;
    }

    public static int getAppNameId()
    {
        return resourceProvider != null ? resourceProvider.getAppNameId() : APP_NAME;
    }

    public static int getPushProjectIdId()
    {
        return resourceProvider != null ? resourceProvider.getPushProjectIdId() : PUSH_PROJECT_ID;
    }

    public static int getErrorPlaceholderId()
    {
        return resourceProvider != null ? resourceProvider.getErrorPlaceholderId() : ERROR_PLACEHOLDER;
    }

    public static int getLoadingPlaceholderId()
    {
        return resourceProvider != null ? resourceProvider.getLoadingPlaceholderId() : LOADING_PLACEHOLDER;
    }

    public static int getPushProjectNumberId()
    {
        return resourceProvider != null ? resourceProvider.getPushProjectNumberId() : PUSH_PROJECT_NUMBER;
    }

    public static int getPushRegistrationUrlId()
    {
        return resourceProvider != null ? resourceProvider.getPushRegistrationUrlId() : PUSH_REGISTRATION_URL;
    }

    public static int getCurtainImageId()
    {
        return resourceProvider != null ? resourceProvider.getCurtainImageId() : CURTAIN_IMAGE;
    }

    public static int getMapKeyId()
    {
        return resourceProvider != null ? resourceProvider.getMapKeyId() : MAP_KEY;
    }

    public static int getDeveloperAssetsPrefixId()
    {
        return resourceProvider != null ? resourceProvider.getDeveloperAssetsPrefixId() : DEVELOPER_ASSETS_PREFIX;
    }

    public static int getAcraUrlId()
    {
        return resourceProvider != null ? resourceProvider.getAcraUrlId() : ACRA_URL;
    }

    public static int getMapPlaceholderId() {
        return resourceProvider != null ? resourceProvider.getMapPlaceholderId() : mapPlaceholderId;
    }
}
