/*
 * Builds a stadium from a target capacity by splitting it over nine named tribunes, then reports
 * seat totals. The constructor sizes the eight ground tribunes in fixed shares of 21.5 parts and
 * adds a separate VIP tribune, then tops the four main stands up toward the target. Both capacity
 * methods count only tribunes whose upgrade is null, and neither includes the VIP tribune.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;

import pl.sytatec.truefootball2.Enums.TribuneType;

public class Stadium implements Serializable {

    /**
     * Fixed so that saved stadiums still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -1938908661496533317L;
    private String name;
    private Tribune northEast, northWest, southEast, southWest, north, south, east, west, vip;

    public Stadium() {
    }

    /**
     * Shares are half a part for each corner, 6 parts each for north and south and 3.5 each for
     * east and west, 21 of the 21.5 parts in all. With truncation, the first pass comes in below
     * the target for any positive capacity. VIP gets capacity / 42 on top, which is 1,023 for
     * 43,000, and is not counted in the total.
     */
    public Stadium(int capacity) {
        northEast = new Tribune(TribuneType.NORTH_EAST, (int) ((float) capacity / 21.5 / 2));
        northWest = new Tribune(TribuneType.NORTH_WEST, (int) ((float) capacity / 21.5 / 2));
        southEast = new Tribune(TribuneType.SOUTH_EAST, (int) ((float) capacity / 21.5 / 2));
        southWest = new Tribune(TribuneType.SOUTH_WEST, (int) ((float) capacity / 21.5 / 2));
        north = new Tribune(TribuneType.NORTH, (int) ((float) capacity / 21.5 * 6));
        south = new Tribune(TribuneType.SOUTH, (int) ((float) capacity / 21.5 * 6));
        east = new Tribune(TribuneType.EAST, (int) ((float) capacity / 21.5 * 3.5));
        west = new Tribune(TribuneType.WEST, (int) ((float) capacity / 21.5 * 3.5));
        vip = new Tribune(TribuneType.VIP, (int) (capacity / 42.0F));
        if (getCapacity() < capacity) {
            // The shortfall is taken once and split over north, south, east and west, with north
            // also taking any remainder. For 43,000 the start is 42,000 and each gets +250,
            // ending at 43,000.
            int shortfall = capacity - getCapacity();
            north.setCapacity(north.getCapacity() + shortfall - shortfall / 4 * 3);
            south.setCapacity(south.getCapacity() + shortfall / 4);
            east.setCapacity(east.getCapacity() + shortfall / 4);
            west.setCapacity(west.getCapacity() + shortfall / 4);
        } else {
            north.setCapacity(north.getCapacity() - (capacity - getCapacity()) / 4);
            south.setCapacity(south.getCapacity() - (capacity - getCapacity()) / 4);
            east.setCapacity(east.getCapacity() - (capacity - getCapacity()) / 4);
            west.setCapacity(west.getCapacity() - (capacity - getCapacity()) / 4);
        }
    }

    /**
     * Sums the eight ground tribunes, skipping any whose upgrade is not null, and never includes
     * VIP. After the no-argument constructor all tribunes are null, so this throws until they are
     * set.
     */
    public int getCapacity() {
        int result = 0;
        if (north.getUpgrade() == null) result += north.getCapacity();
        if (south.getUpgrade() == null) result += south.getCapacity();
        if (west.getUpgrade() == null) result += west.getCapacity();
        if (east.getUpgrade() == null) result += east.getCapacity();
        if (northEast.getUpgrade() == null) result += northEast.getCapacity();
        if (northWest.getUpgrade() == null) result += northWest.getCapacity();
        if (southEast.getUpgrade() == null) result += southEast.getCapacity();
        if (southWest.getUpgrade() == null) result += southWest.getCapacity();
        return result;
    }

    /**
     * Splits available seats into three groups: 0 is 30% of north and south, 1 is the rest of
     * north and south plus the four corners, and 2 is east and west; any other index throws. For a
     * north stand of 12,250, group 0 gets 3,675 and group 1 gets 8,575.
     */
    public int getCapacity(int category) {
        int[] capacities = new int[3];
        if (south.getUpgrade() == null) {
            // The compound add truncates the 0.3 share, and the next line subtracts that same
            // truncated share, so the two groups together hold exactly the stand's seats.
            capacities[0] += south.getCapacity() * 0.3;
            capacities[1] += south.getCapacity() - (int) (south.getCapacity() * 0.3);
        }
        if (north.getUpgrade() == null) {
            capacities[0] += north.getCapacity() * 0.3;
            capacities[1] += north.getCapacity() - (int) (north.getCapacity() * 0.3);
        }
        if (southWest.getUpgrade() == null) capacities[1] += southWest.getCapacity();
        if (southEast.getUpgrade() == null) capacities[1] += southEast.getCapacity();
        if (northWest.getUpgrade() == null) capacities[1] += northWest.getCapacity();
        if (northEast.getUpgrade() == null) capacities[1] += northEast.getCapacity();
        if (west.getUpgrade() == null) capacities[2] += west.getCapacity();
        if (east.getUpgrade() == null) capacities[2] += east.getCapacity();
        return capacities[category];
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Tribune getNorth() {
        return north;
    }

    public void setNorth(Tribune north) {
        this.north = north;
    }

    public Tribune getSouth() {
        return south;
    }

    public void setSouth(Tribune south) {
        this.south = south;
    }

    public Tribune getEast() {
        return east;
    }

    public void setEast(Tribune east) {
        this.east = east;
    }

    public Tribune getWest() {
        return west;
    }

    public void setWest(Tribune west) {
        this.west = west;
    }

    public Tribune getNorthEast() {
        return northEast;
    }

    public void setNorthEast(Tribune northEast) {
        this.northEast = northEast;
    }

    public Tribune getNorthWest() {
        return northWest;
    }

    public void setNorthWest(Tribune northWest) {
        this.northWest = northWest;
    }

    public Tribune getSouthEast() {
        return southEast;
    }

    public void setSouthEast(Tribune southEast) {
        this.southEast = southEast;
    }

    public Tribune getSouthWest() {
        return southWest;
    }

    public void setSouthWest(Tribune southWest) {
        this.southWest = southWest;
    }

    public Tribune getVip() {
        return vip;
    }

    public void setVip(Tribune vip) {
        this.vip = vip;
    }
}
