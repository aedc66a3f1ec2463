/*
 * Holds user edits keyed by team: replacement team names and lists of player stubs. The
 * constructor that takes a name and a Context loads name.bin, from the app's external files folder
 * when storage is mounted and otherwise from internal storage. It tries Kryo first and Java object
 * serialization second. If the file is missing or both reads fail, the maps stay empty. After any
 * load attempt, it adds one default player under each of two fixed team keys that have no entry.
 */
package pl.sytatec.truefootball2.Objects;

import android.content.Context;
import android.os.Environment;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import pl.sytatec.truefootball2.Enums.Position;

public class EditedData {
    HashMap<String, String> editedTeamNames;
    HashMap<String, ArrayList<PlayerStub>> editedPlayers;
    /**
     * Evaluated as each instance is created, before the constructor body, so the storage state at
     * that moment decides which folder is read.
     */
    Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    /**
     * Builds a new Kryo instance for each load, with EditedData registered.
     */
    Kryo getKryo(){
        Kryo kryo = new Kryo();
        kryo.register(EditedData.class);
        return kryo;
    }

    public HashMap<String, ArrayList<PlayerStub>> getEditedPlayers() {
        return editedPlayers;
    }

    public void setEditedPlayers(HashMap<String, ArrayList<PlayerStub>> editedPlayers) {
        this.editedPlayers = editedPlayers;
    }

    public HashMap<String, String> getEditedTeamNames() {
        return editedTeamNames;
    }

    public void setEditedTeamNames(HashMap<String, String> editedTeamNames) {
        this.editedTeamNames = editedTeamNames;
    }

    /**
     * Starts with empty maps so callers can add entries without null checks.
     */
    public EditedData(){
        editedTeamNames = new HashMap<>();
        editedPlayers = new HashMap<>();
    }

    public EditedData(String name, Context context){
        editedTeamNames = new HashMap<>();
        editedPlayers = new HashMap<>();
        // Declared outside the try blocks so the finally block can close whichever stream is still
        // open.
        FileInputStream fis = null;
        File editedFile;
        Kryo kryo = getKryo();
        if (isSDPresent)
            editedFile = new File(context.getExternalFilesDir(null), "True Football 2/" + name +".bin");
        else
            editedFile = new File(context.getFilesDir(), name +".bin");
        try {
            if (editedFile.exists()){
                try {
                    fis = new FileInputStream(editedFile);
                    Input in = new Input(fis);

                    // On success, both maps are replaced by the deserialized ones, and the empty
                    // maps created above are discarded.
                    EditedData serializedData = kryo.readObject(in, EditedData.class);
                    in.close();
                    editedPlayers = serializedData.editedPlayers;
                    editedTeamNames = serializedData.editedTeamNames;
                }
                catch (Exception e ){
                    e.printStackTrace();
                    // The fallback closes the first stream and reopens the file, because the
                    // failed Kryo read may have consumed bytes and Java deserialization must start
                    // at the beginning.
                    try {
                        if (fis != null)
                            fis.close();
                        fis = new FileInputStream(editedFile);
                        ObjectInputStream ois = new ObjectInputStream(fis);
                        EditedData serializedData = (EditedData)ois.readObject();
                        ois.close();
                        editedPlayers = serializedData.editedPlayers;
                        editedTeamNames = serializedData.editedTeamNames;

                    }
                    catch (Exception ee ){
                        // When both formats fail, the error is only printed, and the maps keep
                        // their initial empty state.
                        ee.printStackTrace();

                    }
                }
            }

        }
        finally {
            // built-in edited players are always present
            if (editedPlayers.get("Napoli") == null){
                PlayerStub builtInPlayer = new PlayerStub("Dario Lombardi", (byte)18, new Country("ITA"), Position.CM);
                ArrayList<PlayerStub> builtInPlayers = new ArrayList<>();
                builtInPlayers.add(builtInPlayer);
                editedPlayers.put("Napoli", builtInPlayers);
            }
            // This key is checked on its own, so an entry loaded from the file for one team does
            // not stop the other team from getting its default.
            if (editedPlayers.get("S. Olsztyn") == null){
                PlayerStub builtInPlayer = new PlayerStub("Tomasz Nowicki", (byte)25, new Country("POL"), Position.CF);
                ArrayList<PlayerStub> builtInPlayers = new ArrayList<>();
                builtInPlayers.add(builtInPlayer);
                editedPlayers.put("S. Olsztyn", builtInPlayers);
            }
            // Runs even when reading throws, so the stream is closed on every path out of the
            // constructor.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
