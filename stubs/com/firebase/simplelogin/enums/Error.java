// Plain stand-in for the anonymous sign-in's error codes; the stand-in login never fails,
// so no code is needed.
package com.firebase.simplelogin.enums;

public enum Error {
}
