/*
 * Reads an XML file of team edits with SAX into two maps, custom team names and edited players,
 * both keyed by the name attribute of the enclosing team element. startElement raises a flag for
 * each known child element. The next characters callback reads that text into the current player
 * or the name map and clears the flag, and endElement files the finished player under its team.
 * Country codes and position names are resolved against the lists passed to the constructor.
 */
package pl.sytatec.truefootball2.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import pl.sytatec.truefootball2.Enums.Position;
import pl.sytatec.truefootball2.Objects.Country;
import pl.sytatec.truefootball2.Objects.PlayerStubWithSkill;

public class XMLHandler extends DefaultHandler {

    HashMap<String, String> editedTeamNames;
    HashMap<String, ArrayList<PlayerStubWithSkill>> editedPlayers;

    List<Position> positions;
    List<Country> countries;

    /**
     * Holds the name attribute of the team element being read; it is reset to null when that team
     * ends.
     */
    String originalName = null;
    boolean existsCustomName = false;

    /**
     * Holds the player being filled; a new one is created at each player start tag and filed at
     * its end tag.
     */
    PlayerStubWithSkill psws = null;
    boolean existsName = false;
    boolean existsAge = false;
    boolean existsCountry = false;
    boolean existsSkill = false;
    boolean existsPosition = false;

    public XMLHandler(List<Position> positions, List<Country> countries) {
        this.editedTeamNames = new HashMap<String, String>();
        this.editedPlayers = new HashMap<String, ArrayList<PlayerStubWithSkill>>();
        this.positions = positions;
        this.countries = countries;
    }

    public HashMap<String, String> getEditedTeamNames() {
        return editedTeamNames;
    }
    public HashMap<String, ArrayList<PlayerStubWithSkill>> getEditedPlayers() {
        return editedPlayers;
    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        // Element names are matched ignoring case, so Team and TEAM are handled alike.
        if (qName.equalsIgnoreCase("team")) {
            String id = attributes.getValue("name");
            originalName = id;
        } else if (qName.equalsIgnoreCase("customname")) {
            existsCustomName = true;
        } else if (qName.equalsIgnoreCase("player")) {
            psws = new PlayerStubWithSkill();
        } else if (qName.equalsIgnoreCase("name")) {
            existsName = true;
        } else if (qName.equalsIgnoreCase("age")) {
            existsAge = true;
        } else if (qName.equalsIgnoreCase("country")) {
            existsCountry = true;
        } else if (qName.equalsIgnoreCase("skill")) {
            existsSkill = true;
        } else if (qName.equalsIgnoreCase("position")) {
            existsPosition = true;
        }
    }

    public void endElement(String uri, String localName,
                           String qName) throws SAXException {
        if (qName.equalsIgnoreCase("team")) {
            originalName = null;
        } else if (qName.equalsIgnoreCase("player")) {
            // A player outside any team element is stored under the null key, which HashMap
            // allows.
            ArrayList<PlayerStubWithSkill> list = editedPlayers.get(originalName);
            if (list == null) {
                list = new ArrayList<PlayerStubWithSkill>();
            }
            list.add(psws);
            editedPlayers.put(originalName, list);
        }
    }

    public void characters(char ch[], int start, int length) throws SAXException {
        if (existsCustomName) {
            String customName = new String(ch, start, length);
            editedTeamNames.put(originalName, customName);
            existsCustomName = false;
        }
        else if (existsName) {
            psws.setName(new String(ch, start, length));
            existsName = false;
        }
        else if (existsAge) {
            // Byte.parseByte accepts only whole numbers from -128 to 127 and throws
            // NumberFormatException on other text, which propagates out of the handler.
            psws.setAge(Byte.parseByte(new String(ch, start, length)));
            existsAge = false;
        }
        else if (existsCountry) {
            String country = new String(ch, start, length);
            // The loop does not stop at a hit, so with duplicate codes the last country wins; an
            // unknown code leaves the nationality unset.
            for (Country c : this.countries) {
                if (c.getCode().equals(country)) {
                    psws.setNationality(c);
                }
            }
            existsCountry = false;
        }
        else if (existsSkill) {
            psws.setSkill(Byte.parseByte(new String(ch, start, length)));
            existsSkill = false;
        }
        else if (existsPosition) {
            String position = new String(ch, start, length);
            for (Position p : this.positions) {
                // Matches the enum constant name exactly, case included; for example, the text CM
                // selects Position.CM, and other text leaves the position unset.
                if (p.name().equals(position)) {
                    psws.setPosition(p);
                }
            }
            existsPosition = false;
        }
    }
}
