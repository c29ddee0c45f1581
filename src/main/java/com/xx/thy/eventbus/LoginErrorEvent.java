package com.xx.thy.eventbus;

/**
 * Posted when the server answers "loginError": the user's login has run out.
 */
public class LoginErrorEvent {
}
