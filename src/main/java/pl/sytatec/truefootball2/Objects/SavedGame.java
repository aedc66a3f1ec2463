/*
 * Describes one saved game for listing: two file handles plus the team name, a dateTime number and
 * two flags. All of them come in through the constructor and go out through plain getters and
 * setters, with no checks or derived values.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.File;

public class SavedGame {
    File binFile;
    File infoFile;
    String teamName;
    long dateTime;
    boolean kryo;
    boolean sdCard;

    /**
     * Arguments are stored as given, so nulls and any dateTime value are accepted, and nothing
     * here opens or reads the two files.
     */
    public SavedGame(File binFile, File infoFile, String teamName, long dateTime, boolean kryo, boolean sdCard) {
        this.binFile = binFile;
        this.infoFile = infoFile;
        this.teamName = teamName;
        this.dateTime = dateTime;
        this.kryo = kryo;
        this.sdCard = sdCard;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isKryo() {
        return kryo;
    }

    public void setKryo(boolean kryo) {
        this.kryo = kryo;
    }

    public boolean isSdCard() {
        return sdCard;
    }

    public void setSdCard(boolean sdCard) {
        this.sdCard = sdCard;
    }

    public File getBinFile() {
        return binFile;
    }

    public void setBinFile(File binFile) {
        this.binFile = binFile;
    }

    public File getInfoFile() {
        return infoFile;
    }

    public void setInfoFile(File infoFile) {
        this.infoFile = infoFile;
    }
}
