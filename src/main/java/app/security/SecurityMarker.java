/*
 * Declares no members, so implementing it only tags a type.
 */
package app.security;

public interface SecurityMarker
{
}
