/*
 * Runs a press conference around the user's chosen team, either before its next match or after the
 * match just played, depending on two boolean intent extras. The flow is three questions shown by
 * setQuestion; each press of continue sends the picked answer to calculateReactions, which only
 * accumulates per-player morale deltas and chairman/fans trust deltas in fields. After the third
 * question, changeMoraleAndTrust writes those deltas into the starting lineup and UserData, then
 * the summary page of the ViewFlipper shows them. A further continue runs ContinueTask, which
 * either opens MatchActivity or plays the day's other matches and advances the calendar.
 * currentQuestion and selectedAnswer carry the state between clicks, and a pool of journalist
 * pictures is drawn down once per question.
 */
package pl.sytatec.truefootball2.Activities.Match;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import pl.sytatec.truefootball2.Adapters.PlayersAfterConferenceAdapter;
import pl.sytatec.truefootball2.Helpers.AchievementHelper;
import pl.sytatec.truefootball2.Helpers.ColorHelper;
import pl.sytatec.truefootball2.Helpers.MatchHelper;
import pl.sytatec.truefootball2.Helpers.MessageHelper;
import pl.sytatec.truefootball2.Objects.Match;
import pl.sytatec.truefootball2.Objects.Player;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.R;

public class ConferenceActivity extends Activity {

    /**
     * Match being discussed. Only onCreate assigns it, from the next match or the current one, so
     * it stays null when neither mode flag is set.
     */
    Match mm;
    boolean previewMatch = false;
    boolean afterMatch = false;
    /**
     * Outcome code from the intent, or -2 when the extra is absent. Only -1, 0 and 1 have branches
     * in setQuestion and calculateReactions, so -2 leaves the first after-match question without
     * answer texts.
     */
    byte matchResult = -2;
    /**
     * Action counts for each side. The after-match reactions compare them with a margin: a side
     * "played better" when its count beats the other's by three or more.
     */
    int homeActions = 0;
    int awayActions = 0;

    ImageView face;
    Button continueButton;
    TextView question;
    /**
     * Up to seven answer slots. setVisibilityOfAnswers shows the first n of them and hides the
     * rest, so answer index i is always slot i.
     */
    TextView[] answerTVs = new TextView[7];
    LinearLayout choosePlayer;
    Spinner playersSpinner;
    Button arrowLeft;
    Button arrowRight;

    /**
     * -1 until setQuestion(1) runs. It holds 1 to 3 while a question is on screen and 4 once the
     * summary page has been prepared.
     */
    byte currentQuestion = -1;
    /**
     * Index of the highlighted answer, or -1 for none. continue is disabled whenever this is reset
     * to -1.
     */
    byte selectedAnswer = -1;

    UserData ud;
    /**
     * Drawable ids of journalist faces available for this conference. Each setQuestion removes the
     * one it shows, so no face repeats within the three questions.
     */
    ArrayList<Integer> journalists = new ArrayList<Integer>();
    /**
     * Accumulated morale change per starting-lineup index 0..10. It is filled by motivatePlayer,
     * applied in changeMoraleAndTrust and shown by showPlayersList.
     */
    int[] moraleChanges = new int[11];
    /**
     * Running trust deltas. In after-match mode they start from the match outcome added in
     * changeTrustAndMoraleAfterMatch, and each answer adds to them.
     */
    int chairmanTrustChange = 0;
    int fansTrustChange = 0;
    /**
     * Answer given to pre-match question 1. Question 2 reads it to add penalties when the two
     * answers pull in opposite directions.
     */
    int firstAnswer = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything after the mode flags depends on mm. For this reason the match lookup and the
        // after-match adjustments happen before initViews builds the first question.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_conference);

        ud = (UserData)getApplication();

        previewMatch = getIntent().getBooleanExtra("beforeMatch", false);
        afterMatch = getIntent().getBooleanExtra("afterMatch", false);
        matchResult = getIntent().getByteExtra("matchResult", (byte)-2);
        homeActions = getIntent().getIntExtra("homeActions", 0);
        awayActions = getIntent().getIntExtra("awayActions", 0);

        for (int i=0; i<11; i++)
            moraleChanges[i] = 0;

        if (previewMatch) {
            mm = ud.getNextMatch(ud.getChosenTeam());
        }
        else if (afterMatch) {
            mm = ud.getCurrentMatch(); // matchdays are already advanced (not the case in MatchActivity)
            // Starts the deltas from the match outcome, so the conference answers add to them
            // rather than replace them.
            changeTrustAndMoraleAfterMatch();
        }

        initViews();
    }

    @Override
    protected void onResume() {
        // Re-applies the background on every resume, not only on creation.
        LinearLayout ll = (LinearLayout)findViewById(R.id.mainLayout);
        ll.setBackgroundResource(R.drawable.background);

        super.onResume();
    }

    /**
     * Fills the player spinner and wires the arrow buttons that step through it. Spinner position
     * 0 is the "-" placeholder and position p (p >= 1) stands for starting-lineup index p-1.
     * calculateReactions uses that same offset.
     */
    void initSpinner() {
        choosePlayer = (LinearLayout)findViewById(R.id.choosePlayer);
        arrowLeft = (Button)findViewById(R.id.arrowLeft);
        arrowRight = (Button)findViewById(R.id.arrowRight);

        playersSpinner = (Spinner)findViewById(R.id.playersSpinner);
        ArrayList<String> list = new ArrayList<String>();
        list.add("-");
        for (Player p : ud.getChosenTeam().getStartingLineup())
            list.add(p.getName());
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_small, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        playersSpinner.setAdapter(adapter);
        playersSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // A different player changes which answers apply, so any earlier highlight
                        // is cleared and continue is disabled again.
                        deselectAll();

                        // With a player picked, the "no thanks" option is replaced by
                        // player-specific answers: four before a match, two after one. Going back
                        // to "-" restores the single "no thanks" answer.
                        if (position>0) {
                            if (previewMatch) {
                                setVisibilityOfAnswers(4);
                                answerTVs[0].setText(R.string.aboutAPlayer1);
                                answerTVs[1].setText(R.string.aboutAPlayer2);
                                answerTVs[2].setText(R.string.aboutAPlayer3);
                                answerTVs[3].setText(R.string.aboutAPlayer4);
                            }
                            else if (afterMatch) {
                                setVisibilityOfAnswers(2);
                                answerTVs[0].setText(R.string.aboutAPlayer5);
                                answerTVs[1].setText(R.string.aboutAPlayer6);
                            }
                        }
                        else {
                            if (previewMatch) {
                                setVisibilityOfAnswers(1);
                                answerTVs[0].setText(R.string.noThanks);
                            }

                            else if (afterMatch) {
                                setVisibilityOfAnswers(1);
                                answerTVs[0].setText(R.string.noThanks);
                            }
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                }
        );

        arrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps one position left, then refreshes both arrows from the new position.
                // Reaching the placeholder at 0 hides and disables the left arrow.
                if (playersSpinner.getSelectedItemPosition()>0)
                    playersSpinner.setSelection(playersSpinner.getSelectedItemPosition()-1);
                if (playersSpinner.getSelectedItemPosition()==0) {
                    disableLeftButton(arrowLeft);
                    enableRightButton(arrowRight);
                }
                else {
                    enableLeftButton(arrowLeft);
                    enableRightButton(arrowRight);
                }
            }
        });
        arrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the left arrow. For example, with a lineup of 11 the spinner holds 12
                // entries, and reaching position 11 disables the right arrow.
                if (playersSpinner.getSelectedItemPosition()<(playersSpinner.getCount()-1))
                    playersSpinner.setSelection(playersSpinner.getSelectedItemPosition()+1);
                if (playersSpinner.getSelectedItemPosition()==(playersSpinner.getCount()-1)) {
                    disableRightButton(arrowRight);
                    enableLeftButton(arrowLeft);
                }
                else {
                    enableLeftButton(arrowLeft);
                    enableRightButton(arrowRight);
                }
            }
        });

        // Sets the arrows for the starting position, which is the placeholder right after the
        // adapter is set. So the left arrow starts disabled.
        if (playersSpinner.getSelectedItemPosition()==0) {
            disableLeftButton(arrowLeft);
            enableRightButton(arrowRight);
        }
        else if (playersSpinner.getSelectedItemPosition()==(playersSpinner.getCount()-1)) {
            disableRightButton(arrowRight);
            enableLeftButton(arrowLeft);
        }
        else {
            enableLeftButton(arrowLeft);
            enableRightButton(arrowRight);
        }
    }
    /**
     * A disabled arrow loses its icon as well as its click handling, so it vanishes visually. The
     * matching enable methods put the arrow drawable back on the left or right side.
     */
    void disableLeftButton(Button b) {
        b.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        b.setEnabled(false);
    }
    void enableLeftButton(Button b) {
        b.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.arrow_left), null, null, null);
        b.setEnabled(true);
    }
    void disableRightButton(Button b) {
        b.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        b.setEnabled(false);
    }
    void enableRightButton(Button b) {
        b.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        b.setEnabled(true);
    }

    /**
     * Chooses the journalist face pool from the chosen team's country code. The lists are checked
     * in order and the first match wins. If the code is in none of the lists, the pool stays
     * empty, and setQuestion's Random.nextInt(0) throws IllegalArgumentException.
     */
    void initJournalists() {
        List<String> l1 = Arrays.asList("ALG", "EGY", "KSA", "MAR", "QAT", "TUN", "TUR", "UAE", "IRN", "ARM", "AZE", "GEO", "KUW");
        List<String> l2 = Arrays.asList("ARG", "BRA", "CHI", "MEX", "PAR", "URU", "COL", "CRC", "ECU", "PER", "HON");
        List<String> l3 = Arrays.asList("AUS", "EST", "CAN", "AUT", "CZE", "DEN", "FRO", "ISL", "MNE", "KAZ", "LTU", "LVA", "GER", "MKD", "HUN", "NED", "NOR", "POL", "RUS", "SRB", "SVK", "SWE", "UKR", "BIH", "FIN", "SVN", "UZB", "BLR");
        List<String> l4 = Arrays.asList("BEL", "ENG", "FRA", "SUI");
        List<String> l5 = Arrays.asList("CHN","JPN","KOR","MAS","THA","VIE","SIN","CAM","PHI", "MYA", "HKG");
        List<String> l6 = Arrays.asList("ESP", "GRE", "POR", "CYP", "ISR");
        List<String> l7 = Arrays.asList("IDN", "IND");
        List<String> l8 = Arrays.asList("IRL", "SCO");
        List<String> l9 = Arrays.asList("ITA", "CRO", "BUL", "ROM", "ALB", "MDA");
        List<String> l10 = Arrays.asList("RSA", "NGA", "ANG", "GHA", "KEN");
        List<String> l11 = Arrays.asList("USA");

        // Each branch adds at least eight faces, which is more than the three questions draw.
        if (l1.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_westasia_4);
            journalists.add(R.drawable.j_westasia_3);
            journalists.add(R.drawable.j_westasia_2);
            journalists.add(R.drawable.j_westasia_1);
            journalists.add(R.drawable.j_southamerica_8);
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_5);
            journalists.add(R.drawable.j_southamerica_3);
            journalists.add(R.drawable.j_southamerica_2);
        }
        else if (l2.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_southamerica_9);
            journalists.add(R.drawable.j_southamerica_8);
            journalists.add(R.drawable.j_southamerica_7);
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_5);
            journalists.add(R.drawable.j_southamerica_4);
            journalists.add(R.drawable.j_southamerica_3);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_southamerica_1);
        }
        else if (l3.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_europe_10);
            journalists.add(R.drawable.j_europe_9);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_7);
            journalists.add(R.drawable.j_europe_6);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_3);
            journalists.add(R.drawable.j_europe_2);
            journalists.add(R.drawable.j_europe_1);
        }
        else if (l4.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_europe_10);
            journalists.add(R.drawable.j_europe_9);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_7);
            journalists.add(R.drawable.j_europe_6);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_3);
            journalists.add(R.drawable.j_europe_2);
            journalists.add(R.drawable.j_europe_1);
            journalists.add(R.drawable.j_africa_1);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_8);
        }
        else if (l5.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_eastasia_8);
            journalists.add(R.drawable.j_eastasia_7);
            journalists.add(R.drawable.j_eastasia_6);
            journalists.add(R.drawable.j_eastasia_5);
            journalists.add(R.drawable.j_eastasia_4);
            journalists.add(R.drawable.j_eastasia_3);
            journalists.add(R.drawable.j_eastasia_2);
            journalists.add(R.drawable.j_eastasia_1);
        }
        else if (l6.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_westasia_2);
            journalists.add(R.drawable.j_southamerica_9);
            journalists.add(R.drawable.j_southamerica_8);
            journalists.add(R.drawable.j_southamerica_7);
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_5);
            journalists.add(R.drawable.j_southamerica_4);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_southamerica_1);
            journalists.add(R.drawable.j_europe_1);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_4);
        }
        else if (l7.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_westasia_4);
            journalists.add(R.drawable.j_westasia_3);
            journalists.add(R.drawable.j_westasia_2);
            journalists.add(R.drawable.j_westasia_1);
            journalists.add(R.drawable.j_southamerica_9);
            journalists.add(R.drawable.j_southamerica_8);
            journalists.add(R.drawable.j_southamerica_3);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_southamerica_1);
        }
        else if (l8.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_europe_11);
            journalists.add(R.drawable.j_europe_10);
            journalists.add(R.drawable.j_europe_9);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_7);
            journalists.add(R.drawable.j_europe_6);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_3);
            journalists.add(R.drawable.j_europe_2);
            journalists.add(R.drawable.j_europe_1);
        }
        else if (l9.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_7);
            journalists.add(R.drawable.j_europe_6);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_1);
            journalists.add(R.drawable.j_europe_12);
            journalists.add(R.drawable.j_europe_13);
        }
        else if (l10.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_africa_1);
            journalists.add(R.drawable.j_africa_2);
            journalists.add(R.drawable.j_africa_3);
            journalists.add(R.drawable.j_africa_4);
            journalists.add(R.drawable.j_africa_5);
            journalists.add(R.drawable.j_europe_10);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_1);
        }
        else if (l11.contains(ud.getChosenTeam().getCountry().getCode())) {
            journalists.add(R.drawable.j_africa_1);
            journalists.add(R.drawable.j_africa_3);
            journalists.add(R.drawable.j_africa_4);
            journalists.add(R.drawable.j_europe_1);
            journalists.add(R.drawable.j_europe_2);
            journalists.add(R.drawable.j_europe_3);
            journalists.add(R.drawable.j_europe_4);
            journalists.add(R.drawable.j_europe_5);
            journalists.add(R.drawable.j_europe_6);
            journalists.add(R.drawable.j_europe_7);
            journalists.add(R.drawable.j_europe_8);
            journalists.add(R.drawable.j_europe_9);
            journalists.add(R.drawable.j_europe_10);
            journalists.add(R.drawable.j_europe_11);
            journalists.add(R.drawable.j_southamerica_1);
            journalists.add(R.drawable.j_southamerica_2);
            journalists.add(R.drawable.j_southamerica_6);
            journalists.add(R.drawable.j_southamerica_7);
            journalists.add(R.drawable.j_southamerica_8);
            journalists.add(R.drawable.j_southamerica_9);
        }
    }

    /**
     * Order matters here. initSpinner must run before setQuestion, which toggles the choosePlayer
     * panel. initJournalists must also run first, because setQuestion draws a face from the pool.
     * The answer views and continueButton are looked up before setQuestion(1), because its
     * deselectAll uses them.
     */
    void initViews() {
        initSpinner();
        initJournalists();

        TextView nextMatch = (TextView)findViewById(R.id.nextMatchTV);
        if (previewMatch) {
            String result = ud.getNextMatchString(ud.getChosenTeam(), this);
            // An empty next-match string is treated as the end of the season and replaced by that
            // message.
            if (result.equals(""))
                result = this.getResources().getString(R.string.endOfSeason);
            nextMatch.setText(result);
        }
        else if (afterMatch) {
            String result = ud.getCurrentMatchString(ud.getChosenTeam(), this);
            nextMatch.setText(result);
        }

        question = (TextView)findViewById(R.id.question);
        face = (ImageView)findViewById(R.id.face);
        answerTVs[0] = (TextView)findViewById(R.id.answer1);
        answerTVs[1] = (TextView)findViewById(R.id.answer2);
        answerTVs[2] = (TextView)findViewById(R.id.answer3);
        answerTVs[3] = (TextView)findViewById(R.id.answer4);
        answerTVs[4] = (TextView)findViewById(R.id.answer5);
        answerTVs[5] = (TextView)findViewById(R.id.answer6);
        answerTVs[6] = (TextView)findViewById(R.id.answer7);
        continueButton = (Button)findViewById(R.id.continueButton);

        setQuestion(1);

        // Each slot's listener captures its own index in a final copy. Clicking it records that
        // index, paints only that slot orange and the others transparent, and enables continue.
        for (int i=0; i<answerTVs.length; i++) {
            final int index = i;
            answerTVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedAnswer = (byte)index;
                    for (int a=0; a<answerTVs.length; a++) {
                        if (index!=a)
                            answerTVs[a].setBackgroundColor(Color.argb(0, 0, 0, 0));
                        else
                            answerTVs[a].setBackgroundColor(Color.rgb(255, 127, 0));
                    }
                    continueButton.setEnabled(true);
                }
            });
        }

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On questions 1 and 2 the answer is scored and the next question is shown. On
                // question 3 it is scored, all deltas are applied to the stored data, and the
                // flipper moves to the summary page with currentQuestion set to 4.
                if (currentQuestion<3) {
                    calculateReactions(currentQuestion, selectedAnswer);
                    setQuestion(currentQuestion+1);
                }
                else if (currentQuestion==3) {
                    calculateReactions(currentQuestion, selectedAnswer);
                    changeMoraleAndTrust();
                    currentQuestion = 4;
                    showPlayersList();
                    showTrust();
                    ViewFlipper vf = (ViewFlipper)findViewById(R.id.mainVF);
                    vf.showNext();
                }
                else if (currentQuestion==4) {
                    ViewFlipper vf = (ViewFlipper)findViewById(R.id.mainVF);
                    if (vf.getDisplayedChild()==1)
                        new ContinueTask(ConferenceActivity.this).execute();
                }
            }
        });
    }

    /**
     * Clears the choice and disables continue, so every new question or player change needs a
     * fresh selection before it can be scored.
     */
    void deselectAll() {
        selectedAnswer = -1;
        for (int a=0; a<answerTVs.length; a++)
            answerTVs[a].setBackgroundColor(Color.argb(0, 0, 0, 0));
        continueButton.setEnabled(false);
    }

    /**
     * Shows question nr with its answers for the current mode. It draws a random face from the
     * pool and removes it. The player chooser is visible only for question 3.
     */
    void setQuestion(int nr) {
        Random r = new Random();
        int newPic = r.nextInt(journalists.size());
        face.setBackgroundResource(journalists.get(newPic));
        journalists.remove(newPic);

        if (nr!=3) choosePlayer.setVisibility(View.GONE);
        else choosePlayer.setVisibility(View.VISIBLE);

        deselectAll();
        currentQuestion = (byte)nr;

        if (previewMatch) {
            if (nr==1) {
                setVisibilityOfAnswers(5);
                question.setText(R.string.sayAboutNextMatch);
                answerTVs[0].setText(R.string.aboutNextMatch1);
                answerTVs[1].setText(R.string.aboutNextMatch2);
                answerTVs[2].setText(R.string.aboutNextMatch3);
                answerTVs[3].setText(R.string.aboutNextMatch4);
                answerTVs[4].setText(R.string.aboutNextMatch5);
            }
            else if (nr==2) {
                setVisibilityOfAnswers(5);
                question.setText(R.string.sayAboutNextRival);
                answerTVs[0].setText(R.string.aboutNextRival1);
                answerTVs[1].setText(R.string.aboutNextRival2);
                answerTVs[2].setText(R.string.aboutNextRival3);
                answerTVs[3].setText(R.string.aboutNextRival4);
                answerTVs[4].setText(R.string.aboutNextRival5);
            }
            else if (nr==3) {
                // Question 3 opens with only "no thanks", because no player is picked yet. The
                // spinner listener swaps in the player answers once one is.
                setVisibilityOfAnswers(1);
                question.setText(R.string.sayAboutAPlayer);
                answerTVs[0].setText(R.string.noThanks);
            }
        }
        else if (afterMatch) {
            if (nr==1) {
                question.setText(R.string.sayAboutMatch);
                // The after-match opening answers depend on the outcome code: two answers for -1,
                // two for 1 and three for 0.
                if (matchResult==-1) {
                    answerTVs[0].setText(R.string.aboutMatch1);
                    answerTVs[1].setText(R.string.aboutMatch2);
                    setVisibilityOfAnswers(2);
                }
                else if (matchResult==1) {
                    answerTVs[0].setText(R.string.aboutMatch3);
                    answerTVs[1].setText(R.string.aboutMatch4);
                    setVisibilityOfAnswers(2);
                }
                else if (matchResult==0) {
                    answerTVs[0].setText(R.string.aboutMatch5);
                    answerTVs[1].setText(R.string.aboutMatch6);
                    answerTVs[2].setText(R.string.aboutMatch7);
                    setVisibilityOfAnswers(3);
                }
            }
            else if (nr==2) {
                setVisibilityOfAnswers(3);
                question.setText(R.string.sayAboutReferee);
                answerTVs[0].setText(R.string.aboutReferee1);
                answerTVs[1].setText(R.string.aboutReferee2);
                answerTVs[2].setText(R.string.aboutReferee3);
            }
            else if (nr==3) {
                setVisibilityOfAnswers(1);
                question.setText(R.string.sayAboutAPlayer2);
                answerTVs[0].setText(R.string.noThanks);
            }
        }
    }

    /**
     * Turns one answer into deltas through motivatePlayers, motivatePlayer and the trust helpers.
     * Nothing is written to players or UserData here. home is decided by reference equality
     * between the match's home team and the chosen team.
     */
    void calculateReactions(int questionNumber, int answer) {
        boolean home = false;
        if (mm.getHomeTeam()==ud.getChosenTeam())
            home = true;

        if (previewMatch) {
            // Skill gap seen from the chosen team's side. It is recomputed on every call, so the
            // home bonus added in question 1 does not carry into question 2.
            float skill = 0;
            if (home) skill = mm.getHomeTeam().getSkill() - mm.getAwayTeam().getSkill();
            else skill = mm.getAwayTeam().getSkill() - mm.getHomeTeam().getSkill();

            if (questionNumber==1) {
                // Home advantage counts as one skill point. Worked example: a home team 2.0 better
                // gets 3.0, which is not above 3, so answer 0 falls into the second band and gives
                // +5. The same team playing away gets 1.0 and answer 0 gives -5.
                if (home) skill += 1;
                else skill -= 1;
                firstAnswer = answer;
                if (answer==0) {
                    if (skill>3) motivatePlayers(10);
                    else if (skill>1.5) motivatePlayers(5);
                    else if (skill>0) motivatePlayers(-5);
                    else if (skill>-1.5) motivatePlayers(-10);
                    else if (skill>-3) motivatePlayers(-15);
                    else motivatePlayers(-20);
                }
                else if (answer==1) {
                    if (skill>3) motivatePlayers(5);
                    else if (skill>1.5) motivatePlayers(10);
                    else if (skill>0) motivatePlayers(5);
                    else if (skill>-1.5) motivatePlayers(-5);
                    else if (skill>-3) motivatePlayers(-10);
                    else motivatePlayers(-15);
                }
                else if (answer==2) {
                    if (skill>3) motivatePlayers(-15);
                    else if (skill>1.5) motivatePlayers(-5);
                    else if (skill>0) motivatePlayers(5);
                    else if (skill>-1.5) motivatePlayers(10);
                    else if (skill>-3) motivatePlayers(1);
                    else motivatePlayers(-5);
                }
                else if (answer==3) {
                    if (skill>3) motivatePlayers(-25);
                    else if (skill>1.5) motivatePlayers(-15);
                    else if (skill>0) motivatePlayers(-5);
                    else if (skill>-1.5) motivatePlayers(5);
                    else if (skill>-3) motivatePlayers(10);
                    else motivatePlayers(5);
                }
                else if (answer==4) {
                    if (skill>3) motivatePlayers(-40);
                    else if (skill>1.5) motivatePlayers(-25);
                    else if (skill>0) motivatePlayers(-15);
                    else if (skill>-1.5) motivatePlayers(-10);
                    else if (skill>-3) motivatePlayers(-5);
                    else motivatePlayers(10);
                }
                for (int i=0; i<11; i++) {
                }
            }
            else if (questionNumber==2) {
                // Question 2 uses half-width bands: 2.5, 1.25, 0, -1.25 and -2.5. For answer 0, a
                // gap of -3 falls through to the last branch and costs both morale (-20) and
                // chairman trust (-5).
                if (answer==0) {
                    if (skill>2.5) motivatePlayers(8);
                    else if (skill>1.25) motivatePlayers(3);
                    else if (skill>0) motivatePlayers(-3);
                    else if (skill>-1.25) motivatePlayers(-8);
                    else if (skill>-2.5) motivatePlayers(-14);
                    else {
                        motivatePlayers(-20);
                        changeChairmanTrust(-5);
                    }
                    // Answer 0 also earns +10 fans trust when the chosen team's rivalry multiplier
                    // against the opponent is above 1.
                    if (home) {
                        if (ud.getChosenTeam().getRivalryMultiplier(mm.getAwayTeam())>1)
                            changeFansTrust(10);
                    }
                    else {
                        if (ud.getChosenTeam().getRivalryMultiplier(mm.getHomeTeam())>1)
                            changeFansTrust(10);
                    }
                    // Extra penalties apply when question 1's answer clashes with this one. For
                    // example, answer 0 here after answer 4 there adds -30 morale and -5 chairman
                    // trust on top of the band result.
                    if (firstAnswer==4) {
                        motivatePlayers(-30);
                        changeChairmanTrust(-5);
                    }
                    else if (firstAnswer==3) {
                        motivatePlayers(-20);
                        changeChairmanTrust(-3);
                    }
                    else if (firstAnswer==2) {
                        motivatePlayers(-10);
                    }
                }
                else if (answer==1) {
                    if (skill>2.5) motivatePlayers(3);
                    else if (skill>1.25) motivatePlayers(8);
                    else if (skill>0) motivatePlayers(3);
                    else if (skill>-1.25) motivatePlayers(-3);
                    else if (skill>-2.5) motivatePlayers(-7);
                    else motivatePlayers(-12);
                    if (firstAnswer==4) {
                        motivatePlayers(-20);
                        changeChairmanTrust(-3);
                    }
                    else if (firstAnswer==3) {
                        motivatePlayers(-10);
                    }
                }
                else if (answer==2) {
                    if (skill>2.5) motivatePlayers(-12);
                    else if (skill>1.25) motivatePlayers(-3);
                    else if (skill>0) motivatePlayers(3);
                    else if (skill>-1.25) motivatePlayers(7);
                    else if (skill>-2.5) motivatePlayers(-3);
                    else motivatePlayers(-8);
                    if (firstAnswer==4) {
                        motivatePlayers(-10);
                    }
                    else if (firstAnswer==3) {
                        motivatePlayers(-5);
                    }
                    else if (firstAnswer==1) {
                        motivatePlayers(-8);
                    }
                    else if (firstAnswer==0) {
                        motivatePlayers(-15);
                    }
                }
                else if (answer==3) {
                    if (skill>2.5) motivatePlayers(-20);
                    else if (skill>1.25) motivatePlayers(-12);
                    else if (skill>0) motivatePlayers(-3);
                    else if (skill>-1.25) motivatePlayers(6);
                    else if (skill>-2.5) motivatePlayers(4);
                    else motivatePlayers(1);
                    if (firstAnswer==1) {
                        motivatePlayers(-10);
                    }
                    else if (firstAnswer==0) {
                        motivatePlayers(-20);
                        changeChairmanTrust(-3);
                    }
                }
                else if (answer==4) {
                    if (skill>2.5) {
                        motivatePlayers(-25);
                        changeChairmanTrust(-5);
                    }
                    else if (skill>1.25) {
                        motivatePlayers(-20);
                        changeChairmanTrust(-3);
                    }
                    else if (skill>0) motivatePlayers(-10);
                    else if (skill>-1.25) motivatePlayers(0);
                    else if (skill>-2.5) motivatePlayers(5);
                    else motivatePlayers(10);
                    if (firstAnswer==1) {
                        motivatePlayers(-15);
                    }
                    else if (firstAnswer==0) {
                        motivatePlayers(-30);
                        changeChairmanTrust(-10);
                    }
                }
                for (int i=0; i<11; i++) {
                }
            }
            else if (questionNumber==3) {
                // Position 0 ("-") means no player was picked, so question 3 changes nothing.
                if (playersSpinner.getSelectedItemPosition()>0) {
                    Player p = ud.getChosenTeam().getStartingLineup().get(playersSpinner.getSelectedItemPosition()-1);
                    // Answer 0 gives the picked player +25 and each other starter -5. The loop
                    // index is the lineup index, matched against the spinner position minus one.
                    if (answer==0) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1) // motivate
                                motivatePlayer(i, 25);
                            else
                                motivatePlayer(i, -5);
                        }
                    }
                    else if (answer==1) {
                        // Answer 1 is a coin flip: the picked player gets either +15 or -15.
                        Random r = new Random();
                        boolean motivated = r.nextBoolean();
                        if (motivated)
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, 15);
                        else
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, -15);
                    }
                    else if (answer==2) {
                        // Answers 2 and 3 depend on the player's current morale. Answer 2 rewards
                        // morale above 50 and answer 3 rewards morale below 50. A player at
                        // exactly 50 gets -10 from either answer.
                        if (p.getMorale()>50)
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, 10);
                        else
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, -10);
                    }
                    else if (answer==3) {
                        if (p.getMorale()<50)
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, 10);
                        else
                            motivatePlayer(playersSpinner.getSelectedItemPosition()-1, -10);
                    }
                }
                for (int i=0; i<11; i++) {
                }
            }
        }

        else if (afterMatch) {

            // The after-match branches pair each answer with the outcome code. Pairs without a
            // branch, such as answer 2 with outcome 1, change nothing.
            if (questionNumber==1) {
                if (answer==0 && matchResult==-1) {
                    // Worked example of the margin: home with 10 actions against 7 counts as
                    // "played better" (10 > 7+2), while 9 against 7 falls in neither branch and
                    // changes nothing for this answer.
                    if ((home && homeActions>awayActions+2) || (!home && awayActions>homeActions+2)) { // played better
                        changeChairmanTrust(1);
                        changeFansTrust(1);
                        motivatePlayers(4);
                    }
                    else if ((home && homeActions+2<awayActions) || (!home && awayActions+2<homeActions)) { // played worse
                        changeChairmanTrust(-4);
                        changeFansTrust(-6);
                    }
                }
                else if (answer==0 && matchResult==0) {
                    // For outcome 0, a difference under 3 either way counts as equal, and 3 or
                    // more counts as better or worse.
                    if ((home && Math.abs(homeActions-awayActions)<3) || (!home && Math.abs(awayActions-homeActions)<3)) { // played equally
                        changeChairmanTrust(1);
                        changeFansTrust(1);
                    }
                    else if ((!home && awayActions-homeActions>=3) || (home && homeActions-awayActions>=3)) { // played better
                        motivatePlayers(-5);
                    }
                    else if ((home && homeActions-awayActions<=-3) || (!home && awayActions-homeActions<=-3)) { // played worse
                        changeChairmanTrust(-2);
                        changeFansTrust(-2);
                    }
                }
                else if (answer==0 && matchResult==1) {
                    if ((home && homeActions>awayActions+2) || (!home && awayActions>homeActions+2)) { // played better
                        motivatePlayers(6);
                    }
                    else if ((home && homeActions+2<awayActions) || (!home && awayActions+2<homeActions)) { // played worse
                        motivatePlayers(-3);
                    }
                    else {
                        motivatePlayers(3);
                    }
                }
                else if (answer==1 && matchResult==-1) {
                    if ((home && homeActions>awayActions+2) || (!home && awayActions>homeActions+2)) { // played better
                        motivatePlayers(-10);
                    }
                    else if ((home && homeActions+2<awayActions) || (!home && awayActions+2<homeActions)) { // played worse
                        changeChairmanTrust(1);
                        changeFansTrust(1);
                    }
                    else {
                        motivatePlayers(-3);
                    }
                }
                else if (answer==1 && matchResult==0) {
                    if ((home && Math.abs(homeActions-awayActions)<3) || (!home && Math.abs(awayActions-homeActions)<3)) { // played equally
                        changeChairmanTrust(-2);
                        changeFansTrust(-3);
                    }
                    else if ((!home && awayActions-homeActions>=3) || (home && homeActions-awayActions>=3)) { // played better
                        changeChairmanTrust(1);
                        changeFansTrust(2);
                    }
                    else if ((home && homeActions-awayActions<=-3) || (!home && awayActions-homeActions<=-3)) { // played worse
                        changeChairmanTrust(-3);
                        changeFansTrust(-4);
                    }
                }
                else if (answer==1 && matchResult==1) {
                    // The same margin test is split by side here, because an away team gets larger
                    // swings: -25 instead of -20 morale, and +2 instead of +1 trust.
                    if (home) {
                        if (homeActions>awayActions+2) { // played better
                            motivatePlayers(-20);
                        }
                        else if (homeActions+2<awayActions) { // played worse
                            changeChairmanTrust(1);
                            changeFansTrust(1);
                        }
                        else {
                            motivatePlayers(-5);
                        }
                    }
                    else {
                        if (awayActions>homeActions+2) { // played better
                            motivatePlayers(-25);
                        }
                        else if (awayActions+2<homeActions) { // played worse
                            changeChairmanTrust(2);
                            changeFansTrust(2);
                        }
                        else {
                            motivatePlayers(-10);
                        }
                    }
                }
                else if (answer==2 && matchResult==0) {
                    if ((home && Math.abs(homeActions-awayActions)<3) || (!home && Math.abs(awayActions-homeActions)<3)) { // played equally
                        motivatePlayers(-5);
                    }
                    else if ((home && homeActions-awayActions>=3) || (!home && awayActions-homeActions>=3)) { // played better
                        motivatePlayers(-15);
                    }
                    else if ((home && homeActions-awayActions<=-3) || (!home && awayActions-homeActions<=-3)) { // played worse
                        changeChairmanTrust(1);
                        changeFansTrust(2);
                    }
                }
            }

            else if (questionNumber==2){
                // Referee answers matter only for outcomes -1 and 1. The third answer and outcome
                // 0 leave the deltas untouched.
                if (answer==0 && matchResult==-1) {
                    changeChairmanTrust(-10);
                    changeFansTrust(2);
                    motivatePlayers(4);
                }
                else if (answer==0 && matchResult==1) {
                    motivatePlayers(-10);
                }
                else if (answer==1 && matchResult==-1) {
                    motivatePlayers(-5);
                    changeChairmanTrust(1);
                }
                else if (answer==1 && matchResult==1) {
                    motivatePlayers(3);
                }
            }

            else if (questionNumber==3) {
                if (playersSpinner.getSelectedItemPosition()>0) {
                    Player p = ud.getChosenTeam().getStartingLineup().get(playersSpinner.getSelectedItemPosition()-1);
                    // The picked player's boost shrinks with the outcome code (20, 15, 10) while
                    // the other starters lose 3, 5 or 10.
                    if (answer==0 && matchResult==1) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1) // motivate
                                motivatePlayer(i, 20);
                            else
                                motivatePlayer(i, -3);
                        }
                    }
                    else if (answer==0 && matchResult==0) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1) // motivate
                                motivatePlayer(i, 15);
                            else
                                motivatePlayer(i, -5);
                        }
                    }
                    else if (answer==0 && matchResult==-1) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1) // motivate
                                motivatePlayer(i, 10);
                            else
                                motivatePlayer(i, -10);
                        }
                    }
                    // Answer 1 targets the picked player negatively. For outcome -1 the rest of
                    // the lineup gains 3, and for outcome 0 the others are left unchanged.
                    if (answer==1 && matchResult==1) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1)
                                motivatePlayer(i, -20);
                            else
                                motivatePlayer(i, -3);
                        }
                    }
                    else if (answer==1 && matchResult==0) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1)
                                motivatePlayer(i, -15);
                        }
                    }
                    else if (answer==1 && matchResult==-1) {
                        for (int i=0; i<11; i++) {
                            if (i==playersSpinner.getSelectedItemPosition()-1)
                                motivatePlayer(i, -10);
                            else
                                motivatePlayer(i, 3);
                        }
                    }
                }
                for (int i=0; i<11; i++) {
                }
            }

        }
    }

    /**
     * Adds howMuch plus a random jitter of -3..+2 (nextInt(6) gives 0..5, minus 3) to one player's
     * running delta. Only the upper end is capped, at +25. Example: a delta of 20 with howMuch 10
     * and a draw of 4 gives 20-3+4+10 = 31, which is capped to 25.
     */
    void motivatePlayer(int which, int howMuch) {
        Random r = new Random();
        moraleChanges[which] = moraleChanges[which]-3+r.nextInt(6) + howMuch;
        if (moraleChanges[which]>25)
            moraleChanges[which] = 25;
    }
    /**
     * Applies the same nominal change to all eleven starters, each with its own random jitter.
     */
    void motivatePlayers(int howMuch) {
        for (int i=0; i<11; i++)
            motivatePlayer(i, howMuch);
    }

    void changeFansTrust(int howMuch) {
        fansTrustChange += howMuch;
    }
    void changeChairmanTrust(int howMuch) {
        chairmanTrustChange += howMuch;
    }

    /**
     * Writes the accumulated deltas into the eleven starters and into UserData, clamping morale
     * and both trusts to 0..100 after each addition.
     */
    void changeMoraleAndTrust() {
        for (int i=0; i<11; i++) {
            Player p = ud.getChosenTeam().getStartingLineup().get(i);
            p.setMorale((byte)(p.getMorale()+moraleChanges[i]));
            if (p.getMorale()>100)
                p.setMorale((byte)100);
            if (p.getMorale()<0)
                p.setMorale((byte)0);
        }
        ud.setChairmanTrust((byte) (ud.getChairmanTrust() + chairmanTrustChange));
        ud.setFansTrust((byte) (ud.getFansTrust() + fansTrustChange));
        // Achievements 18 and 17 are given the chairman and fans trust values read right after the
        // delta is added.
        AchievementHelper.setAchievementResult(18, ud.getChairmanTrust(), this);
        AchievementHelper.setAchievementResult(17, ud.getFansTrust(), this);

        if (ud.getChairmanTrust()>100)
            ud.setChairmanTrust((byte)100);
        if (ud.getChairmanTrust()<0)
            ud.setChairmanTrust((byte)0);
        if (ud.getFansTrust()>100)
            ud.setFansTrust((byte)100);
        if (ud.getFansTrust()<0)
            ud.setFansTrust((byte)0);
        // After clamping, chairman trust below 5 ends the game: a game-over message is queued and
        // the game-over flag is set.
        if (ud.getChairmanTrust()<5) {
            ud.getMessages().add(MessageHelper.buildGameOverMessage(ud.getCalendar(), false));
            ud.setGameOver(true);
        }
    }

    /**
     * Seeds the conference with the match outcome from MatchHelper: element 0 of its array feeds
     * chairman trust and element 1 feeds fans trust.
     */
    void changeTrustAndMoraleAfterMatch() {
        Random r = new Random();
        int[] changes = MatchHelper.changeTrustAfterMatch(ud, mm);
        chairmanTrustChange += changes[0];
        fansTrustChange += changes[1];
        // Starters get three morale points per chairman trust point as a pending delta. It is
        // still subject to the +25 cap and is not applied until the conference ends.
        motivatePlayers(chairmanTrustChange*3);

        List<Player> bm = ud.getChosenTeam().getBench();
        // Bench players are changed immediately by the chairman delta plus a jitter of -2..+1.
        // Example: a delta of +2 moves each bench player by 0 to +3, clamped to 0..100.
        for (Player p : bm) {
            p.setMorale((byte) (p.getMorale() + chairmanTrustChange - 2 + r.nextInt(4)));
            if (p.getMorale()>100)
                p.setMorale((byte) 100);
            if (p.getMorale()<0)
                p.setMorale((byte) 0);
        }

        // Any squad player with condition above 95 whose getSelection() is -1 loses 0..4 morale,
        // floored at 0.
        for (Player p : ud.getChosenTeam().getPlayers()) {
            if (p.getCondition()>95) {
                if (p.getSelection()==-1)
                    p.setMorale((byte)(p.getMorale()-r.nextInt(5)));
                if (p.getMorale()<0)
                    p.setMorale((byte)0);
            }
        }
    }

    /**
     * howMany must be at most seven. Slots from howMany on are set to GONE so they take no space.
     */
    void setVisibilityOfAnswers(int howMany) {
        for (int i=0; i<howMany; i++)
            answerTVs[i].setVisibility(View.VISIBLE);
        for (int i=howMany; i<answerTVs.length; i++)
            answerTVs[i].setVisibility(View.GONE);
    }

    /**
     * The bars show the clamped totals, and the labels show the signed accumulated change. A zero
     * change prints "+0" and keeps the label's default colour.
     */
    void showTrust() {
        ProgressBar chairmanPB = (ProgressBar)findViewById(R.id.chairmanTrust);
        ProgressBar fansPB = (ProgressBar)findViewById(R.id.fansTrust);
        drawProgress(chairmanPB, ud.getChairmanTrust());
        drawProgress(fansPB, ud.getFansTrust());
        TextView chairmanTV = (TextView)findViewById(R.id.chairmanTrustDiff);
        TextView fansTV = (TextView)findViewById(R.id.fansTrustDiff);
        if (chairmanTrustChange<0)
            chairmanTV.setText(""+chairmanTrustChange);
        else
            chairmanTV.setText("+"+chairmanTrustChange);
        if (fansTrustChange<0)
            fansTV.setText(""+fansTrustChange);
        else
            fansTV.setText("+"+fansTrustChange);
        if (chairmanTrustChange>0)
            chairmanTV.setTextColor(Color.GREEN);
        if (chairmanTrustChange<0)
            chairmanTV.setTextColor(ColorHelper.getRedColor());
        if (fansTrustChange>0)
            fansTV.setTextColor(Color.GREEN);
        if (fansTrustChange<0)
            fansTV.setTextColor(ColorHelper.getRedColor());
    }
    private void drawProgress(ProgressBar pb, int value) {
        pb.setMax(100);
        pb.setProgress(value);
    }

    /**
     * Builds one map per starter for the summary list. Index i matches both moraleChanges and the
     * formation's position array, because the list is a copy of the starting lineup in order. The
     * morale shown is the value after changeMoraleAndTrust, and moraleDiff is the unclamped delta.
     */
    void showPlayersList() {
        ArrayList squadList = new ArrayList();
        int i = 0;
        ArrayList<Player> players = new ArrayList<Player>();
        players.addAll(ud.getChosenTeam().getStartingLineup());

        for (Player player : players) {
            Map<String,Object> playerMap = new HashMap<String,Object>();
            String name = player.getName();
            playerMap.put("morale", player.getMorale());
            playerMap.put("moraleDiff", moraleChanges[i]);
            playerMap.put("name",name);
            if (ud.getChosenTeam().getStartingLineup().contains(player))
                playerMap.put("position", ud.getChosenTeam().getFormation().getPositions()[i]);
            else
                playerMap.put("position", "SUB");
            ++i;
            squadList.add(playerMap);
        }

        ListView squad = (ListView)findViewById(R.id.playersList);
        PlayersAfterConferenceAdapter PACAdapter = new PlayersAfterConferenceAdapter(this, 0, squadList, false);
        squad.setAdapter(PACAdapter);
    }

    /**
     * The empty override ignores the back key, so the screen is left only through the continue
     * flow.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Shows a non-cancelable loading dialog, then leaves the screen on the UI thread.
     * doInBackground performs no work and returns true.
     */
    public class ContinueTask extends AsyncTask<String, Void, Boolean> {
        private Dialog dialog;
        private ConferenceActivity activity;
        public ContinueTask(ConferenceActivity a) {
            activity = a;
            dialog = new Dialog(a);
        }
        @Override
        protected void onPreExecute() {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView)dialog.findViewById(R.id.loadingTV)).setText(R.string.loading);
            dialog.show();
        }
        @Override
        protected void onPostExecute(final Boolean result) {
            // Before a match, the next step opens MatchActivity. After a match, the remaining
            // fixtures are played and the calendar moves on before the screen closes.
            if (previewMatch) {
                Intent i = new Intent(ConferenceActivity.this, MatchActivity.class);
                startActivity(i);
            }
            else if (afterMatch) {
                ud.playMatches(activity);
                ud.nextDay(activity, true);
                finish();
            }
            // Dismissal errors are swallowed so the activity still finishes.
            try {
                dialog.dismiss();
                dialog = null;
            }
            catch (Exception e) {}
            finish();
        }
        @Override
        protected Boolean doInBackground(final String... args) {
            try {

            }
            catch (Exception e) {
                Log.e("tag", "error", e);
                return false;
            }
            return true;
        }
    }

}
