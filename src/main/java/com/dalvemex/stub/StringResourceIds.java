/*
 * Maps each StringResourceProvider lookup to a string resource id in the generated R class, so
 * shared helpers get app-specific string ids through the interface. The same ids are also exposed
 * as public constants, reachable within the package since the class itself is package-private.
 */
package com.dalvemex.stub;

import com.dalvemex.app715d6b76a2e20cf84c5b8556bf9c53e7.R;
import com.dalvemex.helpers.StringResourceProvider;

class StringResourceIds implements StringResourceProvider {

    /**
     * Each getter returns a resource id, not the text itself.
     */
    @Override
    public int getProjectXmlFileId() {
        return R.string.file_projectXML;
    }

    @Override
    public int getAppNameId() {
        return R.string.app_name;
    }
    /**
     * Constants hold the same ids as the getters beside them; getProjectXmlFileId has no matching
     * constant.
     */
    public static final int APP_NAME = R.string.app_name;

    @Override
    public int getPushProjectIdId() {
        return R.string.push_project_id;
    }
    public static final int PUSH_PROJECT_ID = R.string.push_project_id;

    @Override
    public int getErrorPlaceholderId() {
        return R.string.image_placeholderError;
    }
    public static final int IMAGE_PLACEHOLDER_ERROR = R.string.image_placeholderError;

    @Override
    public int getLoadingPlaceholderId() {
        return R.string.image_placeholderLoading;
    }
    public static final int IMAGE_PLACEHOLDER_LOADING = R.string.image_placeholderLoading;

    @Override
    public int getPushProjectNumberId() {
        return R.string.push_google_project_number;
    }
    public static final int PUSH_GOOGLE_PROJECT_NUMBER = R.string.push_google_project_number;

    @Override
    public int getPushRegistrationUrlId() {
        return R.string.push_registration_url;
    }
    /**
     * Ids are fixed at build time, so these constants and their getters cannot diverge at run
     * time.
     */
    public static final int PUSH_REGISTRATION_URL = R.string.push_registration_url;

    @Override
    public int getCurtainImageId() {
        return R.string.curtain_image;
    }
    public static final int CURTAIN_IMAGE = R.string.curtain_image;

    @Override
    public int getMapKeyId() {
        return R.string.map_key;
    }
    public static final int MAP_KEY = R.string.map_key;

    @Override
    public int getDeveloperAssetsPrefixId() {
        return R.string.developer_assets_prefix;
    }
    public static final int DEVELOPER_ASSETS_PREFIX = R.string.developer_assets_prefix;

    @Override
    public int getMapPlaceholderId() {
        return R.string.image_placeholderMap;
    }
    public static final int IMAGE_PLACEHOLDER_MAP = R.string.image_placeholderMap;

    @Override
    public int getAcraUrlId() {
        return R.string.acraUrl;
    }
    public static final int ACRA_URL = R.string.acraUrl;
}
