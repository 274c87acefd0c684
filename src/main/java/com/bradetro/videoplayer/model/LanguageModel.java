/*
 * Holds a language value, an optional full language string and a selection flag. The four
 * constructors set different subsets of these fields, and any field a constructor skips stays null
 * or false until its setter is called.
 */
package com.bradetro.videoplayer.model;

public class LanguageModel {
    private String fullLanguage;
    private String language;
    /**
     * Starts false for the two constructors that take no flag, and only setSelect changes it
     * afterwards.
     */
    private boolean select;

    public LanguageModel(String language) {
        this.language = language;
    }

    public LanguageModel(String language, boolean select) {
        this.language = language;
        this.select = select;
    }

    public LanguageModel(String language, String fullLanguage) {
        this.language = language;
        this.fullLanguage = fullLanguage;
    }

    public LanguageModel(String language, String fullLanguage, boolean select) {
        this.language = language;
        this.fullLanguage = fullLanguage;
        this.select = select;
    }

    public String getFullLanguage() {
        return fullLanguage;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelect() {
        return select;
    }

    public void setFullLanguage(String fullLanguage) {
        this.fullLanguage = fullLanguage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
