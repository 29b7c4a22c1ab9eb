package com.dalvemex.helpers;

/**
 * Supplies the string resource ids that AppResources hands out in place of its built-in ones.
 */
public interface StringResourceProvider {
    int getProjectXmlFileId();

    int getAppNameId();

    int getPushProjectIdId();

    int getErrorPlaceholderId();

    int getLoadingPlaceholderId();

    int getPushProjectNumberId();

    int getPushRegistrationUrlId();

    int getCurtainImageId();

    int getMapKeyId();

    int getDeveloperAssetsPrefixId();

    int getMapPlaceholderId();

    int getAcraUrlId();
}
