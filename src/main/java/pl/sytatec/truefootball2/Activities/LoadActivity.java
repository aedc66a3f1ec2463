/*
 * Lists saved games from the app's internal files directory and, when external storage is mounted,
 * a "True Football 2" folder under the external files directory, and lets the user delete or load
 * one. listSaves scans both folders, builds SavedGame entries and one map per entry for the
 * adapter, and wires the delete and load buttons to whichever row is clicked. Loading runs in
 * LoadProgressTask, whose background step calls load() to deserialize the chosen file with Kryo or
 * Java serialization and copy it into the application's UserData. Errors are sent through handler
 * and shown as a toast, then the task starts MainMenuActivity.
 */
package pl.sytatec.truefootball2.Activities;

import android.annotation.SuppressLint;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import pl.sytatec.truefootball2.Adapters.SavedGameAdapter;
import pl.sytatec.truefootball2.Helpers.EnumMapSerializer;
import pl.sytatec.truefootball2.Objects.SavedGame;
import pl.sytatec.truefootball2.Objects.UserData;
import pl.sytatec.truefootball2.Objects.UserDataSerializable;
import pl.sytatec.truefootball2.R;

public class LoadActivity extends Activity
{
	/**
	 * Both buttons stay disabled until a row is clicked, and each click replaces their listeners
	 * with ones bound to that row's index.
	 */
	Button deleteButton;
	Button loadButton;

	/**
	 * Adapter rows are built in this list's order, so a clicked position can be passed directly to
	 * deleteGame and load.
	 */
	ArrayList<SavedGame>	savedGames	= new ArrayList<SavedGame>();

	/**
	 * Written on the background thread by doInBackground and read in onPostExecute, where it
	 * becomes the "loaded" extra for the main menu.
	 */
	boolean						loaded		= false;

	UserData ud;

	/**
	 * Anonymous listeners use this field to reach the activity, because inside them "this" is the
	 * listener itself.
	 */
	LoadActivity	act			= this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_load);
		// This must be set before initViews, because listSaves reads it to decide whether to scan
		// the external folder.
		isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

		ud = (UserData) getApplication();

		initViews();
	}

	boolean	isSDPresent;
	ArrayList<String>	files;

	/**
	 * Deletes whichever of the two files exist, then drops the entry; the caller relists
	 * afterwards so the adapter and saved positions stay in step.
	 */
	void deleteGame(int pos)
	{
		File f = savedGames.get(pos).getBinFile();
		if (f != null && f.exists())
		{
			f.delete();
		}
		f = savedGames.get(pos).getInfoFile();
		if (f != null && f.exists())
		{
			f.delete();
		}
		savedGames.remove(pos);
	}

	void listSaves()
	{
		File folder;
		ArrayList<String> binFiles = new ArrayList<String>();
		ArrayList<String> infoFiles = new ArrayList<String>();
	    ArrayList<String> files = new ArrayList<String>();
		// A fresh list on every call means positions held by earlier listeners no longer apply
		// once this has run.
		savedGames = new ArrayList<SavedGame>();
		boolean success = true;
		
		folder = getFilesDir();
		
		// 0: internal storage, 1: external storage (if mounted)
		for (int i=0; i<2; i++)
		{
			// State is reset on each pass so a failed mkdir or file list from the internal pass
			// does not leak into the external pass.
			success = true;
			folder = null;
			binFiles.clear();
			infoFiles.clear();
			files.clear();
			if (i == 0)
			{
				folder = getFilesDir();
			    if (!folder.exists()) {
			        success = folder.mkdir();
			    }
			} else if (i == 1 && isSDPresent)
			{
			    folder = new File(getExternalFilesDir(null), "True Football 2");
			    if (!folder.exists()) {
			        success = folder.mkdir();
			    }
			}

			
		    // The pass is skipped when the folder could not be created, or on the second pass when
		    // isSDPresent is false, since folder then stays null.
		    if (folder != null && success) 
		    {
			    for (final File f : folder.listFiles())
			    {
			    	String ext = "";
			    	String fileName = "";
			        // Only names whose dot is after the first character get an extension, so files
			        // like "save" or ".hidden" end up with an empty ext and are ignored. For
			        // example, "Legia_2.sav" gives ext "sav" and fileName "Legia_2".
			        int pos = f.getName().lastIndexOf('.');
			        if (pos > 0)
			        {
			        	ext = f.getName().substring(pos + 1);
			        	fileName = f.getName().substring(0, pos);
			        }
			        Log.d("ext", ext);
			        Log.d("name", fileName);
			        if (ext.equals("bin"))
			        {
			        	binFiles.add(fileName);
			        } else if (ext.equals("info"))
			        {
			        	infoFiles.add(fileName);
			        } else if (ext.equals("sav"))
			        {
				        // The team name is the text before the first underscore, so "Legia_2"
				        // yields "Legia". The fifth constructor argument is false here but true
				        // for bin/info pairs.
				        StringTokenizer st = new StringTokenizer(fileName, "_");
				        SavedGame sg = new SavedGame(f, null, st.nextToken(), f.lastModified(), false, false);
			        	savedGames.add(sg);
			        }
			    }

				// Only base names that have both a .bin and an .info file are kept. For example,
				// "s1.bin" without "s1.info" is not listed.
				for (String bin : binFiles)
				{
					if (infoFiles.contains(bin))
					{
						files.add(bin);
					}
				}
			    
			    for (String s : files)
			    {
					FileInputStream fstream = null;
					DataInputStream in = null;
					try
					{
						fstream = new FileInputStream(new File(folder, s+".info"));
						in = new DataInputStream(fstream);
						BufferedReader br = new BufferedReader(new InputStreamReader(in));
						// The first line of the .info file is taken as the team name. The date
						// shown comes from the .bin file's modification time.
						String team = br.readLine();
				        SavedGame sg = new SavedGame(new File(folder, s+".bin"), new File(folder, s+".info"), team, 
				        		new File(folder, s+".bin").lastModified(), true, i == 1);
						in.close();

			        	savedGames.add(sg);
					} catch (Exception e)
					{
						System.err.println("Error: " + e.getMessage());
					} finally
					{
						try
						{
							in.close();
							fstream.close();
						} catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
		    } 
		}

		// Maps are built in savedGames order, so adapter position n describes savedGames.get(n).
		ListView savedGamesLV = (ListView) findViewById(R.id.savedGames);	
		ArrayList<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
		for (SavedGame sg : savedGames)
		{
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("team", sg.getTeamName());
			SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			m.put("date", dt.format(new Date(sg.getDateTime())) + "");
			maps.add(m);			
		}
		
		final SavedGameAdapter savedGameAdapter = new SavedGameAdapter(this, 0, maps); 
		savedGamesLV.setAdapter(savedGameAdapter);
		
		savedGamesLV.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				savedGameAdapter.setSelectedPosition(arg2);
				final int i = arg2;
			    
			    // Rebinding both listeners on every click makes sure the buttons always act on the
			    // most recently selected row.
			    if (i > -1)
			    {
			    	deleteButton.setEnabled(true);
					deleteButton.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							AlertDialog.Builder builder = new AlertDialog.Builder(act);
							// A confirmation dialog guards the deletion. "Yes" deletes the game
							// and relists, which rebuilds the adapter and disables both buttons
							// again.
							builder.setMessage(R.string.areYouSureToDelete)
										.setCancelable(false)
										.setPositiveButton(getResources().getString(R.string.yes),
													new DialogInterface.OnClickListener()
													{
														@Override
														public void onClick(DialogInterface dialog, int id)
														{
															deleteGame(i);
															listSaves();
														}
													})
											.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener()
											{
												@Override
												public void onClick(DialogInterface dialog, int id)
												{
													dialog.cancel();
												}
											});
							AlertDialog alert = builder.create();
							alert.show();
						}
					});
					
					loadButton.setEnabled(true);
					loadButton.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Loading runs off the UI thread. The task shows a loading dialog and
							// leaves this activity when it finishes.
							new LoadProgressTask(act, i).execute();
						}
					});
			    }
			}
		});
		
		// After every rebuild nothing is selected, so both buttons return to disabled.
		deleteButton.setEnabled(false);
		loadButton.setEnabled(false);
	}

	void initViews()
	{
		deleteButton = (Button) findViewById(R.id.delete);
		loadButton = (Button) findViewById(R.id.load);

		deleteButton.setEnabled(false);
		loadButton.setEnabled(false);
		// The buttons must be looked up first, because listSaves calls setEnabled on them at its
		// end.
		listSaves();
	}

	/**
	 * Returns false if opening, reading or closing the chosen file fails. Kryo is used when the
	 * entry reports isKryo(), and Java serialization otherwise. Either way the result is then
	 * passed to the application's copyData.
	 */
	boolean load(int i)
	{
		boolean ok = true;
		UserDataSerializable ud = null;

		FileInputStream fis = null;

		File file = savedGames.get(i).getBinFile();

		if (savedGames.get(i).isKryo())
		{
			try
			{
				Kryo kryo = getKryo();
				fis = new FileInputStream(file);
				Input input = new Input(fis);
				ud = kryo.readObject(input, UserDataSerializable.class);
				input.close();
			} catch (Exception e)
			{
				// This runs on the task's background thread, so the message is sent to handler to
				// show the toast on the main thread. arg1 = 1 marks an error, and obj holds the
				// exception text plus its top three stack frames.
				Message msg = handler.obtainMessage();
				msg.arg1 = 1;
				msg.obj = e.toString() + "\n" + e.getStackTrace()[0] + "\n" + e.getStackTrace()[1] + "\n" + e.getStackTrace()[2];
				handler.sendMessage(msg);
				ok = false;
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}catch (Exception e1)
					{
						e1.printStackTrace();
						ok = false;
					}
				}
			}
		} else
		{
			try
			{
				fis = new FileInputStream(file);
				ObjectInputStream is = new ObjectInputStream(fis);
				ud = (UserDataSerializable) is.readObject();
				is.close();
			} catch (Exception e)
			{
				Message msg = handler.obtainMessage();
				msg.arg1 = 1;
				msg.obj = e.toString() + "\n" + e.getStackTrace()[0] + "\n" + e.getStackTrace()[1] + "\n" + e.getStackTrace()[2];
				handler.sendMessage(msg);
				ok = false;
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}catch (Exception e1)
					{
						e1.printStackTrace();
						ok = false;
					}
				}
			}
		}
		
		UserData ud2 = (UserData) getApplication();
		ud2.copyData(ud);

		return ok;
	}

	Kryo getKryo()
	{
		Kryo kryo = new Kryo();
		// EnumMap needs the custom serializer registered before readObject, so every read goes
		// through getKryo.
		kryo.register(EnumMap.class, new EnumMapSerializer());

		return kryo;
	}

	public class LoadProgressTask extends AsyncTask<String, Void, Boolean>
	{
		private Dialog	dialog;

		int	i;
		Activity act;

		public LoadProgressTask(LoadActivity act, int i)
		{
			this.i = i;
			this.act = act;
			dialog = new Dialog(act);
		}

		protected void onPreExecute()
		{
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_loading);
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			TextView tv = (TextView) dialog.findViewById(R.id.loadingTV);
			tv.setText(R.string.loading);
			dialog.show();
		}

		/**
		 * The main menu is started whatever the result, and it is told the outcome through loaded
		 * rather than through result.
		 */
		protected void onPostExecute(Boolean result)
		{
			try
			{
				dialog.dismiss();
				dialog = null;
			} catch (Exception e)
			{
				// nothing
			}
			finish();
			Intent i = new Intent(LoadActivity.this, MainMenuActivity.class);
			i.putExtra("loaded", loaded);
			startActivity(i);
		}

		@Override
		protected Boolean doInBackground(String... params)
		{
			try
			{
				System.gc();
				// loaded records load's own success flag, while the returned true only means load
				// did not throw.
				loaded = load(i);
				return true;
			} catch (Exception e)
			{
				Log.e("tag", "error", e);
				return false;
			}
		}
	}
	
	@SuppressLint("HandlerLeak")
	private final Handler	handler		= new Handler()
											{
												@Override
												public void handleMessage(Message msg)
												{
													// Only messages with arg1 = 1 are acted on; any
													// other message is ignored.
													if (msg.arg1 == 1)
													{
														Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
													} 
												}
											};
	@Override
	protected void onResume()
	{
		LinearLayout ll = (LinearLayout) findViewById(R.id.mainLayout);
		// The background is set again on each resume and its drawable callback is cleared in
		// onPause, so the drawable does not keep a reference back to the view.
		ll.setBackgroundResource(R.drawable.background);
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		LinearLayout ll = (LinearLayout) findViewById(R.id.mainLayout);
		if (ll.getBackground() != null)
		{
			ll.getBackground().setCallback(null);
		}
		super.onPause();
	}
}
