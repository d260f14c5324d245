/*
 * The remote configuration, field for field as its JSON holds it.
 */
package com.obdezo.nhlteam.core.configuration;

import com.calvetra.config.strings.LanguageStrings;

import java.util.List;

/**
 * Gson fills these private fields by reflection from the JSON keys of the same names. A key that
 * is absent leaves its field null, so each getter can return null.
 */
public class ExternalConfig {
    private String teamId;
    private String teamColor;
    private List<String> bulletItems;
    private String installedAppList;
    private LanguageStrings strings;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamColor() {
        return teamColor;
    }

    public List<String> getBulletItems() {
        return bulletItems;
    }

    public String getInstalledAppList() {
        return installedAppList;
    }

    public LanguageStrings getStrings() {
        return strings;
    }
}
