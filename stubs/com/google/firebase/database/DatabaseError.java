// Stand-in for Firebase Realtime Database's DatabaseError. The in-memory database never fails, so
// listeners and completion callbacks are never handed one (their error is null).
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
