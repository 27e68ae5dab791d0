/*
 * Copies a bundled SQLite database from the app's assets into the app's database folder and then
 * serves read-only cursors over its tables. createDataBase must run before any getter: it checks
 * whether the file exists, and if it doesn't, has SQLiteOpenHelper create an empty file and
 * overwrites it with the asset bytes. Each getData method opens a new read-only connection on the
 * copied file and stores it in db. The two find methods query whatever connection db holds at that
 * moment. onCreate and onUpgrade are empty because the schema and rows come from the asset file.
 */
package com.lorviro.ortography;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Used both as the asset file name and as the database file name, so the two must match.
	 */
	private static String DB_NAME = "ortography";
	/**
	 * Shared by the getters and the find methods; each getter replaces it with the connection it
	 * opens.
	 */
	private SQLiteDatabase db;
	private DBHelper helper;
	private final Context context;
	private String DB_PATH;
	public DBHelper(Context context) {
		
		super(context,DB_NAME,null,1);	
		
		this.context=context;
		
		// The folder where SQLiteOpenHelper makes this database, so the copy lands on that file.
		DB_PATH = new File(getDatabasePath(context, DB_NAME)).getParent() + "/";
		
	}
	public void createDataBase() throws IOException{
		boolean dbExist = checkDataBase();
		// Once the file exists, nothing is copied, so the asset is copied at most once while that
		// file stays in place.
		if(dbExist){
		}else{
			// Creating the database through the helper also creates the database folder, which
			// FileOutputStream needs before it can open the target path.
			this.getReadableDatabase();
			try {
				copyDataBase();
			} catch (IOException e) {
				// A failed copy reaches callers as an Error rather than an IOException.
				throw new Error("Error copying database");
			}
		}
	}
	
/**
 * Only the file's presence is tested, not its contents or size.
 */
private boolean checkDataBase(){
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();		
}

public DBHelper open() 
{					
	db = getWritableDatabase();				 
    return this;
}

@Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
		// On API 28 and above, write-ahead logging is turned off for each connection the helper
		// opens.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
        db.disableWriteAheadLogging();}
		super.onConfigure(db);
    }
	
@Override
public void onCreate(SQLiteDatabase db) {
}	
@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
}
private void copyDataBase() throws IOException{
	String outFileName;
	InputStream myInput = context.getAssets().open(DB_NAME);
		// Path to the just created empty db
	outFileName = DB_PATH + DB_NAME;
		
		//Opening the empty db as the output stream
	OutputStream myOutput = new FileOutputStream(outFileName);
	
		//Transfering bytes from input db to output empty db
	byte[] buffer = new byte[1024];
		
	int length;
	
		// read returns -1 at end of stream, so the loop stops there; each pass copies up to 1024
		// bytes.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}
		//Closing the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
}
public Cursor getDataHeaderDilBilgisi(){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    Cursor c = db.rawQuery("SELECT * FROM HeaderDilbilgisi order by duzen asc", null);    
    return c;
}

public Cursor getDataByParentDilBilgisi(String parent){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    // trim on the stored column means stored values with leading or trailing spaces still match
    // the parameter.
    Cursor c = db.rawQuery("SELECT * FROM dilbilgisi where trim(qrup)=?", new String[] {String.valueOf(parent)});    
    return c;
}

public Cursor getDataSekilci(String rq){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);       
    Cursor c = db.rawQuery("SELECT * FROM Sekilciler where trim(qrup)=?", new String[] {String.valueOf(rq)});
    return c;
} 

public Cursor getDataHeader(){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    Cursor c = db.rawQuery("SELECT * FROM header order by duzen asc", null);    
    return c;
}

public Cursor getDataByParent(String parent){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    Cursor c = db.rawQuery("SELECT * FROM article where trim(parent)=? order by duzen asc", new String[] {String.valueOf(parent)});    
    return c;
}

public Cursor getDataQuestion(){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    Cursor c = db.rawQuery("SELECT * FROM question", null);    
    return c;
}

public Cursor getDataSozluk(){			
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);    
    Cursor c = db.rawQuery("SELECT * FROM dict  order by wordAr asc", null);    
    return c;
} 

public Cursor findContactsSozluk(String str) {		     
    // This uses whatever connection open() or a getter last stored in db, so one must run first. str is
    // wrapped in % for a substring match, so % or _ inside str also act as wildcards.
    Cursor mCursor = db.query(true, "dict", new String[] {"id","wordAr","wordLa","Explain" },"wordAr LIKE ?", new String[] {"%" + str + "%"}, null, null, "wordAr asc", null);
    return mCursor;
} 

/**
 * Only the exact strings "Tapmaca" and "Sozluk" produce a query; any other value, including null,
 * returns a null cursor.
 */
public Cursor getDataAll(String str){			
	Cursor c=null;
    db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
	if("Tapmaca".equals(str)){
    c = db.rawQuery("SELECT * FROM " + str, null);}
	if("Sozluk".equals(str)){
    c = db.rawQuery("SELECT * FROM " + str + " order by Sozcuk asc", null);}
    return c;
} 

/**
 * Like findContactsSozluk, this needs db set by open() or a getter, and it wraps str in % for a
 * substring match.
 */
public Cursor findContacts(String str) throws SQLException {		     
    Cursor mCursor = db.query(true, "Sozluk", new String[] {"id","ImageNo","Sozcuk","Latince","Anlam" },"Sozcuk LIKE ?", new String[] {"%" + str + "%"}, null,  null, "Sozcuk asc", null);
    return mCursor;
} 

	/**
	 * Resolves the absolute path the platform uses for a database of this name.
	 */
	private String getDatabasePath(Context context,String dbname) {

		return context.getDatabasePath(dbname).getAbsolutePath();
	}
}
