/*
 * Stores the same kind of team edits, but each player stub also carries a skill byte. The loading
 * constructor looks for name.bin and, only if it is absent, for name.xml, choosing the folder the
 * same way as EditedData. A .bin file is read first as this class through Java serialization.
 * Failing that, it is read as an older EditedData through Kryo and then through Java
 * serialization, and the older data is converted with skill 4 for every player. An .xml file is
 * parsed with SAX through XMLHandler, which supplies both maps. Only the .bin path adds a default
 * player; the XML path and a missing file leave the maps as parsed or empty.
 */
package pl.sytatec.truefootball2.Objects;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Helpers.XMLHandler;

public class EditedDataWithSkill implements Serializable {
    /**
     * Keeps the stream identifier constant; Java serialization rejects saved data written under a
     * different UID.
     */
    private static final long serialVersionUID = -4668595517357749141L;
    HashMap<String, String> editedTeamNames;
    HashMap<String, ArrayList<PlayerStubWithSkill>> editedPlayers;
    /**
     * Evaluated before the constructor body runs, so it fixes the folder choice used for both the
     * .bin and the .xml lookups.
     */
    Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    public HashMap<String, ArrayList<PlayerStubWithSkill>> getEditedPlayers() {
        return editedPlayers;
    }

    public void setEditedPlayers(HashMap<String, ArrayList<PlayerStubWithSkill>> editedPlayers) {
        this.editedPlayers = editedPlayers;
    }

    public HashMap<String, String> getEditedTeamNames() {
        return editedTeamNames;
    }

    public void setEditedTeamNames(HashMap<String, String> editedTeamNames) {
        this.editedTeamNames = editedTeamNames;
    }

    Kryo getKryo(){
        Kryo kryo = new Kryo();
        kryo.register(EditedDataWithSkill.class);
        return kryo;
    }

    /**
     * Starts with empty maps so callers can add entries without null checks.
     */
    public EditedDataWithSkill(){
        editedTeamNames = new HashMap<>();
        editedPlayers = new HashMap<>();
    }

    /**
     * countries and positions are passed only to XMLHandler, so the .bin path ignores them.
     */
    public EditedDataWithSkill(String name, Context context, List<Country> countries, List<Position> positions){
        editedTeamNames = new HashMap<>();
        editedPlayers = new HashMap<>();
        FileInputStream fis = null;
        File editedFile;
        if (isSDPresent)
            editedFile = new File(context.getExternalFilesDir(null), "True Football 2/" + name + ".bin");
        else
            editedFile = new File(context.getFilesDir(), name + ".bin");
        // The .bin file takes precedence, so when both files exist the XML one is never read.
        if (!editedFile.exists()){
            // no binary file, try the XML one
            if (isSDPresent)
                editedFile = new File(context.getExternalFilesDir(null), "True Football 2/" + name + ".xml");
            else
                editedFile = new File(context.getFilesDir(), name + ".xml");
            if (editedFile.exists()){
                try {
                    File xmlFile;
                    if (isSDPresent)
                        xmlFile = new File(context.getExternalFilesDir(null), "True Football 2/" + name + ".xml");
                    else
                        xmlFile = new File(context.getFilesDir(), name + ".xml");
                    if (xmlFile.exists()){
                        SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
                        XMLHandler handler = new XMLHandler(positions, countries);
                        InputStream inputStream = new FileInputStream(xmlFile);
                        try {
                            // Decodes the file as UTF-8, and the stream is closed in the finally
                            // block even when parsing throws.
                            Reader reader = new InputStreamReader(inputStream, "UTF-8");
                            InputSource is = new InputSource(reader);
                            is.setEncoding("UTF-8");
                            saxParser.parse(is, handler);
                            // Both maps are assigned only after parse returns, so a parse failure
                            // leaves the initial empty maps in place.
                            editedPlayers = handler.getEditedPlayers();
                            editedTeamNames = handler.getEditedTeamNames();
                        }
                        finally {
                            inputStream.close();
                        }
                    }
                }
                catch (Exception e){
                    // Any failure on the XML path is only logged, and the object keeps empty maps
                    // with no default player.
                    Log.e("True Football 2", "I has a error", e);
                }
            }
        }
        else {
            try {
                try {
                    fis = new FileInputStream(editedFile);
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    // Tries the current format first: a serialized instance of this class whose
                    // stubs already carry skill.
                    EditedDataWithSkill serializedData = (EditedDataWithSkill)ois.readObject();
                    editedPlayers = serializedData.editedPlayers;
                    editedTeamNames = serializedData.editedTeamNames;
                    ois.close();
                }
                catch (Exception e){
                    e.printStackTrace();
                    // older formats without skill: Kryo first, then Java serialization
                    try {
                        // Each fallback closes the previous stream and opens a fresh one, because
                        // the failed read may already have advanced the stream.
                        Kryo kryo = getKryo();
                        if (fis != null) fis.close();
                        fis = new FileInputStream(editedFile);
                        Input in = new Input(fis);
                        EditedData serializedData = kryo.readObject(in, EditedData.class);
                        in.close();
                        // The copy constructor supplies skill 4 for each player read from the
                        // older format.
                        EditedDataWithSkill converted = new EditedDataWithSkill(serializedData);
                        editedPlayers = converted.editedPlayers;
                        editedTeamNames = converted.editedTeamNames;
                    }
                    catch (Exception ee){
                        ee.printStackTrace();
                        try {
                            if (fis != null) fis.close();
                            fis = new FileInputStream(editedFile);
                            ObjectInputStream ois = new ObjectInputStream(fis);
                            EditedData serializedData = (EditedData)ois.readObject();
                            EditedDataWithSkill converted = new EditedDataWithSkill(serializedData);
                            editedPlayers = converted.editedPlayers;
                            editedTeamNames = converted.editedTeamNames;
                            ois.close();
                        }
                        catch (Exception eee){
                            // When all three formats fail, the error is logged, the maps stay
                            // empty, and the finally block below still adds the default player.
                            Log.e("True Football 2", "I has a error", eee);
                        }
                    }
                }
            }
            finally {
                // Only one fixed team key receives a default here, with skill 4, whereas
                // EditedData fills two keys.
                if (editedPlayers.get("Napoli") == null){
                    PlayerStubWithSkill builtInPlayer = new PlayerStubWithSkill("Dario Lombardi", (byte)18, new Country("ITA"), Position.CM, (byte)4);
                    ArrayList<PlayerStubWithSkill> builtInPlayers = new ArrayList<>();
                    builtInPlayers.add(builtInPlayer);
                    editedPlayers.put("Napoli", builtInPlayers);
                }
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

    /**
     * Converts the older format. The team-name map is taken by reference, not copied, while each
     * team's player list is rebuilt with skill 4. A team whose list is null is left out, so {"A":
     * [p1, p2], "B": null} becomes {"A": [p1', p2']}.
     */
    public EditedDataWithSkill(EditedData edited){
        editedTeamNames = edited.getEditedTeamNames();
        editedPlayers = new HashMap<>();
        for (String league: edited.getEditedPlayers().keySet()){
            ArrayList<PlayerStubWithSkill> leagueWithSkill = new ArrayList<>();
            if (edited.getEditedPlayers().get(league) != null) {
                for (PlayerStub stub : edited.getEditedPlayers().get(league)) {
                    leagueWithSkill.add(new PlayerStubWithSkill(stub.getName(), stub.getAge(), stub.getNationality(), stub.getPosition(), (byte)4));
                }
                editedPlayers.put(league, leagueWithSkill);
            }
        }
    }

}
