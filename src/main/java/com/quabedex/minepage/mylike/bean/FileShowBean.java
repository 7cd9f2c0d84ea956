/*
 * Pairs a file's display name with its absolute path; the only constructor sets both, and the
 * setters can change either later.
 */
package com.quabedex.minepage.mylike.bean;

/**
 * A downloaded file listed by FilesShowListActivity: its display name and absolute path.
 */
public class FileShowBean {
    private String fileName;
    private String filePath;

    /**
     * Neither argument is checked, so a null name or path is stored as given.
     */
    public FileShowBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
