/*
 * Carries one subtitle's metadata as plain strings: movie and subtitle identifiers, language,
 * movie name, file name, format, add date and zip download link, plus a selection flag. There is
 * no constructor logic, so every string starts null and the flag starts false until a setter runs.
 * No setter checks or converts its value.
 */
package com.bradetro.videoplayer.model;

public class OpenSubtitle {
    private String IDMovieImdb;
    private String IDSubtitle;
    private String ISO639;
    private String LanguageName;
    private String MovieName;
    /**
     * Kept as a String exactly as set; this class does no date parsing or format check.
     */
    private String SubAddDate;
    private String SubFileName;
    private String SubFormat;
    private String ZipDownloadLink;
    /**
     * Read through isSelect() and written through setSelect(), not through accessors named after
     * the field.
     */
    private boolean isSelect;

    public String getIDMovieImdb() {
        return this.IDMovieImdb;
    }

    public String getIDSubtitle() {
        return this.IDSubtitle;
    }

    public String getISO639() {
        return this.ISO639;
    }

    public String getLanguageName() {
        return this.LanguageName;
    }

    public String getMovieName() {
        return this.MovieName;
    }

    public String getSubAddDate() {
        return this.SubAddDate;
    }

    public String getSubFileName() {
        return this.SubFileName;
    }

    public String getSubFormat() {
        return this.SubFormat;
    }

    public String getZipDownloadLink() {
        return this.ZipDownloadLink;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setIDMovieImdb(String idMovieImdb) {
        this.IDMovieImdb = idMovieImdb;
    }

    public void setIDSubtitle(String idSubtitle) {
        this.IDSubtitle = idSubtitle;
    }

    public void setISO639(String iso639) {
        this.ISO639 = iso639;
    }

    public void setLanguageName(String languageName) {
        this.LanguageName = languageName;
    }

    public void setMovieName(String movieName) {
        this.MovieName = movieName;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setSubAddDate(String subAddDate) {
        this.SubAddDate = subAddDate;
    }

    public void setSubFileName(String subFileName) {
        this.SubFileName = subFileName;
    }

    public void setSubFormat(String subFormat) {
        this.SubFormat = subFormat;
    }

    public void setZipDownloadLink(String zipDownloadLink) {
        this.ZipDownloadLink = zipDownloadLink;
    }
}
