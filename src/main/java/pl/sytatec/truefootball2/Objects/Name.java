/*
 * Pairs a name string with an int chance, which stays 0 when the one-argument constructor is used;
 * there are no setters.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

public class Name implements Serializable {

    private static final long serialVersionUID = 3588997918868131948L;

    String name;
    int chance;

    public Name() {

    }

    public Name(String name, int chance) {
        this.name = name;
        this.chance = chance;
    }

    public Name(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getChance() {
        return chance;
    }

}
