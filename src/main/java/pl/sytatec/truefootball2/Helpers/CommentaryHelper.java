/*
 * Declares an empty helper class with no fields or methods.
 */
package pl.sytatec.truefootball2.Helpers;

public class CommentaryHelper
{
}
