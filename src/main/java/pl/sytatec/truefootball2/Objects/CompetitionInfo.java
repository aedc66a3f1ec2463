/*
 * Holds the settings of one competition as a Serializable set of properties: the queries list,
 * player nationality chances, fan values, competition type and ordering, several arrays of table
 * places, prize and TV money, and flags. Every getter returns the stored reference itself, and
 * every setter replaces it. A caller that changes a returned list or array therefore changes this
 * object's state. No method checks or derives a value, so the object only carries what other code
 * sets. With a fixed serialVersionUID, the set of fields is part of any saved form of the object.
 */
package pl.sytatec.truefootball2.Objects;

import java.io.Serializable;
import java.util.ArrayList;

import pl.sytatec.truefootball2.Enums.CompetitionType;
import pl.sytatec.truefootball2.Enums.OrderType;

public class CompetitionInfo implements Serializable {
    /**
     * Java serialization rejects a stream whose recorded UID differs from this value, so the UID
     * must stay constant for saved instances to stay readable.
     */
    private static final long serialVersionUID = -702933683353709941L;
    public ArrayList<CompetitionQuery> getQueries() {
        return queries;
    }

    public void setQueries(ArrayList<CompetitionQuery> queries) {
        this.queries = queries;
    }
    public ArrayList<NationChance> getPlayerNationalities() {
        return playerNationalities;
    }

    public void setPlayerNationalities(ArrayList<NationChance> playerNationalities) {
        this.playerNationalities = playerNationalities;
    }
    public double getFansBehaviour() {
        return fansBehaviour;
    }

    public void setFansBehaviour(double fansBehaviour) {
        this.fansBehaviour = fansBehaviour;
    }

    /**
     * The capacities of 50 and 20 only size the backing arrays in advance and are not limits. Both
     * lists start empty, and the setters replace them as whole lists.
     */
    ArrayList<CompetitionQuery> queries = new ArrayList<>(50);
    ArrayList<NationChance> playerNationalities = new ArrayList<>(20);
    /**
     * No range is enforced on this value or on fansInterest. Both default to 0.0 until set.
     */
    double fansBehaviour;
    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(CompetitionType competitionType) {
        this.competitionType = competitionType;
    }

    CompetitionType competitionType;

    /**
     * Each place array stores bytes, so every entry is limited to -128..127. Every such array
     * stays null until its setter runs, so readers must handle null.
     */
    public byte[] getHighlightedPlaces() {
        return highlightedPlaces;
    }

    public void setHighlightedPlaces(byte[] highlightedPlaces) {
        this.highlightedPlaces = highlightedPlaces;
    }

    byte[] highlightedPlaces;

    public double getFansInterest() {
        return fansInterest;
    }

    public void setFansInterest(double fansInterest) {
        this.fansInterest = fansInterest;
    }

    double fansInterest;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    String id;

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    OrderType orderType;

    /**
     * This field and tvRights start at 0, and every boolean flag starts false. By contrast, the
     * id, the enums and the place arrays start null.
     */
    int moneyPrize = 0;

    public int getMoneyPrize() {
        return moneyPrize;
    }

    public void setMoneyPrize(int moneyPrize) {
        this.moneyPrize = moneyPrize;
    }

    public boolean isChampionCompetition() {
        return championCompetition;
    }

    public void setChampionCompetition(boolean championCompetition) {
        this.championCompetition = championCompetition;
    }

    /**
     * This flag and the three cup-winner flags are independent, and nothing here stops more than
     * one of them from being true.
     */
    boolean championCompetition = false;

    public byte[] getGameOverPlaces() {
        return gameOverPlaces;
    }

    public void setGameOverPlaces(byte[] gameOverPlaces) {
        this.gameOverPlaces = gameOverPlaces;
    }

    byte[] gameOverPlaces;

    public byte[] getPromotionPlaces() {
        return promotionPlaces;
    }

    public void setPromotionPlaces(byte[] promotionPlaces) {
        this.promotionPlaces = promotionPlaces;
    }

    byte[] promotionPlaces;

    public byte[] getRelegationPlaces() {
        return relegationPlaces;
    }

    public void setRelegationPlaces(byte[] relegationPlaces) {
        this.relegationPlaces = relegationPlaces;
    }

    byte[] relegationPlaces;

    public byte[] getPromotionOrStayingPlaces() {
        return promotionOrStayingPlaces;
    }

    public void setPromotionOrStayingPlaces(byte[] promotionOrStayingPlaces) {
        this.promotionOrStayingPlaces = promotionOrStayingPlaces;
    }

    byte[] promotionOrStayingPlaces;

    public byte[] getRelegationOrStayingPlaces() {
        return relegationOrStayingPlaces;
    }

    public void setRelegationOrStayingPlaces(byte[] relegationOrStayingPlaces) {
        this.relegationOrStayingPlaces = relegationOrStayingPlaces;
    }

    byte[] relegationOrStayingPlaces;

    public boolean isCupWinnerCompetition() {
        return cupWinnerCompetition;
    }

    public void setCupWinnerCompetition(boolean cupWinnerCompetition) {
        this.cupWinnerCompetition = cupWinnerCompetition;
    }

    boolean cupWinnerCompetition = false;

    public boolean isChampionsCupWinnerCompetition() {
        return championsCupWinnerCompetition;
    }

    public void setChampionsCupWinnerCompetition(boolean championsCupWinnerCompetition) {
        this.championsCupWinnerCompetition = championsCupWinnerCompetition;
    }

    boolean championsCupWinnerCompetition = false;

    public boolean isFederationCupWinnerCompetition() {
        return federationCupWinnerCompetition;
    }

    public void setFederationCupWinnerCompetition(boolean federationCupWinnerCompetition) {
        this.federationCupWinnerCompetition = federationCupWinnerCompetition;
    }

    boolean federationCupWinnerCompetition = false;

    public int getTvRights() {
        return tvRights;
    }

    public void setTvRights(int tvRights) {
        this.tvRights = tvRights;
    }

    int tvRights = 0;
}
