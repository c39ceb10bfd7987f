/*
 * Puts a comma-separated distinguished name into one of two component orders after checking it.
 * bigEnding and smallEnding both run format first, which splits the name with q, checks each key
 * against dNorder, renames title and s, checks a country code and escapes commas inside values.
 * isBigEnding then ranks the first and last keys by their position in dNorder. reverseDN flips the
 * component order when the order found differs from the one asked for.
 */
package cn.com.brivotia.mobile.android.framework.utils;

import a.a.a.a.a2.o;
import a.a.a.a.a2.q;

public class DNItemReverseUtil
{
	
	/**
	 * Characters a country code (key c) may contain; format rejects a c value unless both of its
	 * characters appear here.
	 */
	private static String validPrintableString = 
			"abcdefghijklmnopqrstuvwxyz" + "0123456789"
			+ "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ " \'()+,-./:=?";

	/**
	 * Serves both as the list of accepted keys, compared ignoring case, and as the ranking read by
	 * isBigEnding, where a lower index means the key sits nearer the front of a big-ending name.
	 */
	private static String[] dNorder =
	{ "1.2.840.113549.1.9.8", "1.2.840.113549.1.9.2", "2.5.4.45", "description", "emailaddress", "e",
			"email", "uid", "cn", "sn", "serialnumber", "gn", "givenname",
			"initials", "surname", "t", "ou", "o", "l", "st", "dc", "c" };

	public static String bigEnding(String DN) throws Exception
	{

		if (DN == null) return null;
		// A blank name comes back as an empty string before format would try to split it.
		if (DN.trim().length() == 0) return "";

		DN = format(DN);

		boolean be = isBigEnding(DN);
		if (!be)
		{
			DN = reverseDN(DN);
			return DN;
		}
		return DN;
	}


	private static String format(String DN) throws Exception
	{
		q stk = new q(DN);
		StringBuffer sb = new StringBuffer();
		while (stk.a())
		{
			String tmp = stk.b();
			int idx = tmp.indexOf('=');
			String key = tmp.substring(0, idx).trim();
			if (key.equalsIgnoreCase("title"))
			{
				key = "t";
			}else if(key.equalsIgnoreCase("s")){
				key = "st";
			}else if (key.equalsIgnoreCase("c"))
			{ // 国家编码必须是两个可打印字符
				String value = tmp.substring(idx + 1).trim();
				if (value.length() != 2) throw new Exception("invalid DN: " + DN);
				if (validPrintableString.indexOf(value.charAt(0), 0) == -1 || 
						validPrintableString.indexOf(value.charAt(1), 0) == -1 )
					throw new Exception("invalid DN: " + DN);
			}
			if (!isValidOid(key)) // Oid有范围的，有范围的，有范围的!
				throw new Exception("invalid DN item: [" + key + "] in " + DN);

			String value = tmp.substring(idx + 1).trim();
			// Commas inside a value become \, before the components are joined again with plain
			// commas.
			value = value.replace("," , "\\,");
			if (value.length() == 0) throw new Exception("invalid DN: " + DN);
			sb.append(key + "=" + value + ",");

		}
		// Drops the trailing comma left by the loop.
		return sb.substring(0, sb.length() - 1);

	}

	private static boolean isBigEnding(String DN)
	{

		q stk = new q(DN);
		String first = null;
		String last = null;
		int count = 1;
		while (stk.a())
		{
			last = stk.b();
			if (count == 1)
			{
				first = last;
			}
			count++;
		}

		// Only the first and last components matter: for CN=a,OU=b,O=c the keys CN (index 8) and O
		// (index 17) give 8 < 17, so the name counts as big ending. With a single component both
		// indexes are equal and the result is false.
		String key1 = first.substring(0, first.indexOf('='));
		String key2 = last.substring(0, last.indexOf('='));
		int idx1 = 0;
		int idx2 = 0;
		for (int i = 0; i < dNorder.length; i++)
		{
			if (dNorder[i].equalsIgnoreCase(key1))
			{
				idx1 = i;
			}
			if (dNorder[i].equalsIgnoreCase(key2))
			{
				idx2 = i;
			}
		}

		return idx1 < idx2;
	}


	private static boolean isValidOid(String key)
	{

		if (key == null || key.length() == 0) return false;
		for (String valid : dNorder)
		{
			if (valid.equalsIgnoreCase(key)) return true;
		}
		return false;
	}


	
	public static void main(String[] args) throws Exception
	{
		String test = "CN=!@@#$%^&*()_+,ou=administrators,o=exampleorg";
		String x = DNItemReverseUtil.bigEnding(test);
		System.out.println("be: " + x);
		
		String y = DNItemReverseUtil.smallEnding(test);
		System.out.println("se: " + y);
		o dn = new o(y);
		System.out.println(dn.toString());
	}


	private static String reverseDN(String DN)
	{

		StringBuffer sb = new StringBuffer();
		StringBuffer tmpSb = new StringBuffer();
		q stk = new q(DN);
		while (stk.a())
		{
			String tmp = stk.b();
			int idx = tmp.indexOf('=');
			String key = tmp.substring(0, idx);
			String value = tmp.substring(idx + 1);
			value = value.replaceAll(",", "\\\\,");
			tmpSb.setLength(0);
			tmpSb.append(key).append("=").append(value);
			// Each component is prepended along with a leading comma, so a,b,c builds ,c,b,a and
			// substring(1) then removes the first comma.
			sb.insert(0, tmpSb).insert(0, ",");
		}
		return sb.substring(1);
	}


	/**
	 * Mirror of bigEnding: the formatted name is reversed only when isBigEnding reports it as big
	 * ending, so CN=a,OU=b,O=c comes back as O=c,OU=b,CN=a.
	 */
	public static String smallEnding(String DN) throws Exception
	{
		if (DN == null)
			return null;
		if (DN.trim().length() == 0)
			return "";
		DN = format(DN);
		boolean be = isBigEnding(DN);
		if (be)
		{
			DN = reverseDN(DN);
			return DN;
		}
		return DN;
	}
}
