/*
 * Shows the saved games kept in the app's internal files folder and in a "True Football 2" folder
 * under external app storage, and lets the user overwrite or delete one, or pick a trailing "new
 * save" row. listSaves fills savedGames and a matching list of display rows, and its click handler
 * wires the delete and save buttons to the clicked index. Saving runs in SaveProgressTask, which
 * calls save() off the UI thread, then deletes the overwritten entry and finishes the activity.
 * Write errors reach the UI through handler as a toast. Row i of the list must stay the same entry
 * as savedGames index i.
 */
package pl.sytatec.truefootball2.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.esotericsoftware.kryo.Kryo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

import pl.sytatec.truefootball2.Adapters.SavedGameAdapter;
import pl.sytatec.truefootball2.Helpers.EnumMapSerializer;
import pl.sytatec.truefootball2.Objects.SavedGame;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.UserDataSerializable;
import pl.sytatec.truefootball2.R;

public class SaveActivity extends Activity {
	Button deleteButton;
	Button saveButton;
	UserData ud;
	/**
	 * Entry i matches list row i; the extra "new save" row at the end has no entry here.
	 */
	ArrayList<SavedGame> savedGames = new ArrayList<SavedGame>();
	/**
	 * Read once in onCreate; when false, listSaves skips the external folder.
	 */
	boolean isSDPresent;
	/**
	 * Outer activity reference used by anonymous listeners, where "this" would mean the listener.
	 */
	SaveActivity act = this;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_save);
		isSDPresent = android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);

		ud = (UserData) getApplication();

		// The relaunch dialog does not stop setup; initViews still runs below.
		if (ud == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									Intent i = getBaseContext()
											.getPackageManager()
											.getLaunchIntentForPackage(
													getBaseContext()
															.getPackageName());
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
								}
							});

			AlertDialog alert = alt_bld.create();
			alert.show();
		}

		initViews();
	}

	void disable(Button b) {
		b.setEnabled(false);
	}

	void enable(Button b) {
		b.setEnabled(true);
	}

	/**
	 * Removes the entry's files and the entry, but does not refresh the list view; callers either
	 * call listSaves or finish the activity. For .sav entries the info file is null, so only the
	 * .sav file is removed.
	 */
	void deleteGame(int position) {
		File binFile = savedGames.get(position).getBinFile();
		if (binFile != null && binFile.exists())
			binFile.delete();

		File infoFile = savedGames.get(position).getInfoFile();
		if (infoFile != null && infoFile.exists())
			infoFile.delete();
		savedGames.remove(position);
	}

	/**
	 * Two passes over storage: pass 0 reads internal storage, pass 1 reads the external folder
	 * when mounted. Each call replaces savedGames, rebuilds the adapter and disables both buttons.
	 */
	void listSaves() {
		ArrayList<String> binFiles = new ArrayList<String>();
		ArrayList<String> infoFiles = new ArrayList<String>();
		ArrayList<String> files = new ArrayList<String>();
		savedGames = new ArrayList<SavedGame>();
		File folder;
		boolean success;

		for (int j = 0; j < 2; j++) {
			success = true;
			folder = null;
			// Cleared per pass so a .bin in one folder is never paired with a .info from the
			// other.
			binFiles.clear(); infoFiles.clear(); files.clear();
			if (j == 0) // internal storage
			{
				folder = getFilesDir();
				if (!folder.exists())
					success = folder.mkdir();
			} else if (j == 1 && isSDPresent) // external storage
			{
				folder = new File(getExternalFilesDir(null), "True Football 2");
				if (!folder.exists())
					success = folder.mkdir();
			}

			if (folder != null && success) {
				for (final File file : folder.listFiles()) {
					String ext = "";
					String name = "";
					// A name with no dot, or only a leading dot, leaves ext empty, so the file is
					// ignored.
					int i = file.getName().lastIndexOf('.');
					if (i > 0) {
						ext = file.getName().substring(i + 1);
						name = file.getName().substring(0, i);
					}
					Log.d("ext", ext);
					Log.d("name", name);
					if (ext.equals("bin")) {
						binFiles.add(name);
					} else if (ext.equals("info")) {
						infoFiles.add(name);
					} else if (ext.equals("sav")) {

						// Team name is the text before the first underscore, matching the
						// "team_millis" names from save(); for example "Lions_12345.sav" lists as
						// "Lions".
						StringTokenizer st = new StringTokenizer(name, "_");

						SavedGame savedGame = new SavedGame(file, null, st.nextToken(), file.lastModified(), false, false);
						savedGames.add(savedGame);
					}
				}

				// Only names that have both a .bin and a .info file are listed; a lone "b.bin" is
				// skipped.
				for (String binFile : binFiles) {
					if (infoFiles.contains(binFile))
						files.add(binFile);
				}

				for (String file : files) {
					DataInputStream in = null;
					FileInputStream fstream = null;
					try {
						//read team name
						fstream = new FileInputStream(new File(folder, file
								+ ".info"));
						in = new DataInputStream(fstream);
						BufferedReader br = new BufferedReader(
								new InputStreamReader(in));

						// The first line of the .info file holds the team name.
						String team = br.readLine();
						
						//construct saved game model
						SavedGame savedGame = new SavedGame(new File(folder, file
								+ ".bin"), new File(folder, file + ".info"),
								team, new File(folder, file + ".bin")
										.lastModified(), true, j == 1);

						in.close();

						savedGames.add(savedGame);
					} catch (Exception e) {
						System.err.println("Error: " + e.getMessage());
					} finally {
						// Closes both streams again; if opening failed, the exception from closing
						// is caught below, so the loop goes on.
						try {
							in.close();
							fstream.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		final ListView savedGamesLV = (ListView) findViewById(R.id.savedGames);
		final List<Map<String, String>> saveMaps = new ArrayList<Map<String, String>>();
		for (SavedGame sg : savedGames) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("team", sg.getTeamName());
			SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// The shown date comes from the file's last-modified time, for example "2000-01-31
			// 14:05:00".
			map.put("date", "" + dt.format(new Date(sg.getDateTime())));
			saveMaps.add(map);
		}

		// Extra last row for a new save; its index always equals savedGames.size().
		Map<String, String> map = new HashMap<String, String>();
		map.put("team", getResources().getString(R.string.newSave));
		map.put("date", "");

		saveMaps.add(map);
		
		final SavedGameAdapter savedGameAdapter = new SavedGameAdapter(this, 0, saveMaps);
		savedGamesLV.setAdapter(savedGameAdapter);
		savedGamesLV.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0,
					View arg1, final int i, long arg3) {
				savedGameAdapter.setSelectedPosition(i);
				if (i > -1) {
					// The last row is the new-save row, so it cannot be deleted.
					if (i != saveMaps.size() - 1) {
						enable(deleteButton);
						// Each click replaces the listener, so the dialog acts on the index
						// captured from the latest click.
						deleteButton.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								AlertDialog.Builder builder = new AlertDialog.Builder(
										act);
								builder.setMessage(R.string.areYouSureToDelete)
										.setCancelable(false)
										.setPositiveButton(
												getResources().getString(
														R.string.yes),
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														deleteGame(i);
														// Rebuilds the list after the removal, which also
														// disables both buttons again.
														listSaves();
													}
												})
										.setNegativeButton(
												getResources().getString(
														R.string.no),
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int id) {
														dialog.cancel();
													}
												});
								AlertDialog alert = builder.create();
								alert.show();
							}
						});
					} else {
						disable(deleteButton);
					}

					enable(saveButton);
					saveButton.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// The new-save row maps to -1 so the task deletes nothing. With 3
							// saves, rows run 0 to 3: row 3 gives -1, while row 1 writes a new
							// file and then deletes save 1, which replaces it.
							int j = i;
							if (i==savedGames.size()) {
								j = -1;
							}
							SaveProgressTask task = new SaveProgressTask(act, j);
							task.execute();
						}
					});
				}
			}
		});

		// Both buttons stay disabled until a row is clicked.
		disable(deleteButton);
		disable(saveButton);
	}

	/**
	 * The help dialog hides both its button layouts. The buttons must be found before listSaves,
	 * which enables and disables them.
	 */
	void initViews() {
		((ImageView) findViewById(R.id.help))
				.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						final Dialog dialog = new Dialog(SaveActivity.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.dialog_phone_call);

						((ImageView) dialog.findViewById(R.id.face))
								.setImageResource(R.drawable.helpguy);

						((TextView) dialog.findViewById(R.id.call))
								.setText(R.string.saveHelp);
						LinearLayout noYesLL = (LinearLayout) dialog
								.findViewById(R.id.noYesLayout);
						LinearLayout okLL = (LinearLayout) dialog
								.findViewById(R.id.okLayout);

						noYesLL.setVisibility(View.GONE);
						okLL.setVisibility(View.GONE);

						dialog.show();
					}
				});

		deleteButton = (Button) findViewById(R.id.delete);
		saveButton = (Button) findViewById(R.id.save);

		disable(deleteButton);
		disable(saveButton);

		listSaves();
	}

	/**
	 * Always writes to internal storage, whichever folder the selected entry came from. It uses
	 * Java serialization of a UserDataSerializable copy, in a file named after the team and the
	 * current milliseconds. Returns true only when the write completes.
	 */
	boolean save() {
		File folder = getFilesDir();
		boolean success = true;
		if (!folder.exists()) {
			success = folder.mkdir();
		}
		if (success) {
			UserData ud = (UserData) getApplication();

			UserDataSerializable uds = new UserDataSerializable();
			uds.copyData(ud);
			try {
				String filename = ud.getChosenTeam().getName() + "_" + System.currentTimeMillis();
				
				File file = new File(folder, filename + ".sav");
				FileOutputStream fos = new FileOutputStream(file);
				try {
					ObjectOutputStream os = new ObjectOutputStream(fos);
					os.writeObject(uds);
					os.close();
				} finally {
					fos.close();
				}
			} catch (Exception e) {
				// save() runs on the task's background thread, so the error goes to handler, which
				// shows it on the UI thread.
				Message msg = handler.obtainMessage();
				msg.arg1 = 1;
				msg.obj = "" + e.toString() + "\n" + e.getStackTrace()[0]
						+ "\n" + e.getStackTrace()[1] + "\n"
						+ e.getStackTrace()[2];

				handler.sendMessage(msg);
				return false;
			}

			return true;
		} else {
			Log.d("failure", "kurwa");
		}
		return false;
	}

	Kryo getKryo() {
		Kryo kryo = new Kryo();
		kryo.register(EnumMap.class, new EnumMapSerializer());
		return kryo;
	}

	/**
	 * The background is set here and its callback cleared in onPause, so each resume sets it
	 * again.
	 */
	@Override
	protected void onResume() {
		((LinearLayout) findViewById(R.id.mainLayout))
				.setBackgroundResource(R.drawable.background);
		super.onResume();

		ud = (UserData) getApplication();

		// Without a chosen team the filename in save() cannot be built; the dialog offers a
		// relaunch of the app instead.
		if (ud.getChosenTeam() == null) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
			alt_bld.setMessage(getResources().getString(R.string.nullPointer))
					.setCancelable(false)
					.setNeutralButton(getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

									Intent i = getBaseContext()
											.getPackageManager()
											.getLaunchIntentForPackage(
													getBaseContext()
															.getPackageName());
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
								}
							});

			AlertDialog alert = alt_bld.create();
			alert.show();
		}
	}

	@Override
	protected void onPause() {
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
		// Drops the drawable's link back to the layout while paused.
		if (mainLayout.getBackground() != null) {
			mainLayout.getBackground().setCallback(null);
		}
		super.onPause();
	}

	/**
	 * Created with the activity on the main thread, so messages are handled there. Only arg1 == 1,
	 * the error case, does anything.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.arg1 == 1) // error
			{
				Toast toast = Toast.makeText(getApplicationContext(), msg.obj
						.toString(), Toast.LENGTH_LONG);
				toast.show();
			}
		};
	};

	/**
	 * Shows a non-cancelable loading dialog, runs save() and the optional delete in the
	 * background, then closes the activity whatever the outcome.
	 */
	public class SaveProgressTask extends AsyncTask<String, Void, Boolean> {
		private Dialog dialog;
		Activity activity;
		int position;
		private boolean saved;

		public SaveProgressTask(SaveActivity activity, int position) {
			this.position = position;
			this.activity = activity;
			dialog = new Dialog(this.activity);
		}

		@Override
		protected void onPreExecute() {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			((TextView) dialog.findViewById(R.id.loadingTV))
					.setText(R.string.saving);
			dialog.show();

		}

		@Override
		protected void onPostExecute(final Boolean success) {
			// Dismissal errors are ignored so that finish() still runs.
			try {
				dialog.dismiss();
				dialog = null;
			} catch (Exception e) {
			}
			
			finish();
		}

		@Override
		protected Boolean doInBackground(String... args) {
			try {
				System.gc();

				Random r = new Random();

				// The result code is set before saving, so the caller gets 6 whether or not the
				// save worked.
				setResult(6);
				
				saved = save();
				
				// The old entry is deleted only after the new file is written, so a failed write
				// keeps it. Position -1 means a new save.
				if (saved && position>-1)
					deleteGame(position);

				return true;
			} catch (Exception e) {
				Log.e("tag", "error", e);
				return false;
			}
		}

	}

}
