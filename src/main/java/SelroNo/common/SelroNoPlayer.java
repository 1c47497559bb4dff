/*
 * Pairs a username with its SelroNoClass. The client packet handler builds one from each decoded
 * name,classID pair.
 */
package SelroNo.common;

public class SelroNoPlayer {
	
	private String username;
	private SelroNoClass rrclass;
	
	public SelroNoPlayer(String user, SelroNoClass rclass){
		username = user;
		rrclass = rclass;
	}
	
	public String getUsername(){
		return username;
	}
	
	public SelroNoClass getRRClass(){
		return rrclass;
	}
}
