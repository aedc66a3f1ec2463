// Plain stand-in for the anonymous sign-in's user; callers read nothing from it.
package com.firebase.simplelogin;

public class User {
}
