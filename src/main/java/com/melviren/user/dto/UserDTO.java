/*
 * Outward view of a User with only id, username and phone, filled by copying properties that share
 * a name.
 */
package com.melviren.user.dto;

import com.melviren.user.entity.User;
import lombok.Data;
import org.springframework.beans.BeanUtils;

@Data
public class UserDTO {
    private Long id;
    private String username;
    private String phone;

    public UserDTO(User user) {
        BeanUtils.copyProperties(user, this);
    }
}
